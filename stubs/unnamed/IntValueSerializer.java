// Stands for kotlinx.serialization's IntSerializer under the name the first commit uses.
package unnamed;

public final class IntValueSerializer extends PrimitiveValueSerializer {
    public static final IntValueSerializer INSTANCE = new IntValueSerializer();

    private IntValueSerializer() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
