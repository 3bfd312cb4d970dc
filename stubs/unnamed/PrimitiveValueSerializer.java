// Stands for kotlinx.serialization's built-in primitive serializers: hands on to the one given.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public class PrimitiveValueSerializer implements KSerializer {
    private final KSerializer delegate;

    PrimitiveValueSerializer(KSerializer delegate) {
        this.delegate = delegate;
    }

    @Override public SerialDescriptor getDescriptor() { return delegate.getDescriptor(); }
    @Override public Object deserialize(Decoder decoder) { return delegate.deserialize(decoder); }
    @Override public void serialize(Encoder encoder, Object value) { delegate.serialize(encoder, value); }
}
