// Stands for kotlinx.serialization's EMPTY_SERIALIZER_ARRAY under a second first-commit name; see SerializerConstants.
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EmptyArrays {
    public static final KSerializer[] SERIALIZERS = SerializerConstants.EMPTY_SERIALIZERS;

    private EmptyArrays() {}
}
