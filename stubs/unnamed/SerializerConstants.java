// Stands for kotlinx.serialization's EMPTY_SERIALIZER_ARRAY.
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerConstants {
    public static final KSerializer[] EMPTY_SERIALIZERS = new KSerializer[0];

    private SerializerConstants() {}
}
