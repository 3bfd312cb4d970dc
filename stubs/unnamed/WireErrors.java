// Stands for protobuf's InvalidProtocolBufferException messages under the name the first commit uses.
package unnamed;

public final class WireErrors {
    private WireErrors() {}

    public static String invalidWireType() {
        return "Protocol message tag had invalid wire type.";
    }
}
