// Stands for kotlinx.serialization's LongSerializer under the name the first commit uses.
package unnamed;

public final class LongValueSerializer extends PrimitiveValueSerializer {
    public static final LongValueSerializer INSTANCE = new LongValueSerializer();

    private LongValueSerializer() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
