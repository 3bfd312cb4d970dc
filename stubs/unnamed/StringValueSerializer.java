// Stands for kotlinx.serialization's StringSerializer under the name the first commit uses.
package unnamed;

public final class StringValueSerializer extends PrimitiveValueSerializer {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();

    private StringValueSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
