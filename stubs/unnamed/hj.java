// Stands for kotlinx.serialization's collection serializers (tag 0: ArrayListSerializer) under the name the first commit uses.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class hj {
    public final KSerializer serializer;

    public hj(KSerializer element, byte tag) {
        serializer = BuiltinSerializersKt.ListSerializer(element);
    }
}
