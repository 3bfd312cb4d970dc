// Stands for kotlinx.serialization's BooleanSerializer under the name the first commit uses.
package unnamed;

public final class BooleanValueSerializer extends PrimitiveValueSerializer {
    public static final BooleanValueSerializer INSTANCE = new BooleanValueSerializer();

    private BooleanValueSerializer() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
