/*
 * A navigation destination that carries one optional, nullable text value, quoteId, together with
 * its kotlinx.serialization serializer. Companion.serializer() hands out the nested $serializer
 * singleton, whose descriptor lists that single element. Decoding reads elements by index into a
 * local variable and records the ones it sees in a bit mask, and the two-argument constructor
 * turns that mask into the field value. Encoding writes the element back out every time, as null
 * when the field is null. Equality and hashing depend only on quoteId.
 */
package motivation.apptem.bu.core.navigation;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.GeneratedDescriptor;
import unnamed.HiddenApi;
import unnamed.NavigationRoute;
import unnamed.PluginSerializer;
import kotlinx.serialization.Serializable;
import unnamed.SerializerConstants;
import unnamed.SerializerUtils;
import unnamed.StringValueSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.AbstractEncoder;
import unnamed.UnknownElementException;

@Serializable
public final class Route$Main implements NavigationRoute {
    public static final Companion Companion = new Companion();
    public final String quoteId;

    @HiddenApi
    public static final class $serializer implements PluginSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The descriptor holds one element; passing true to addElement marks quoteId as
            // optional, so input without it still decodes.
            GeneratedDescriptor $serialDesc = new GeneratedDescriptor("motivation.apptem.bu.core.navigation.Route.Main", $serializer, 1);
            $serialDesc.addElement("quoteId", true);
            descriptor = $serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The entries follow element order; index 0 is the nullable wrapper around the string
            // serializer, so null is a legal value.
            return new KSerializer[]{SerializerUtils.nullable(StringValueSerializer.INSTANCE)};
        }

        @Override
        public final Route$Main deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seenMask = 0;
            String quoteId = null;
            while (reading) {
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                // A return value of -1 means the structure has no more elements and ends the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
                    quoteId = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, quoteId);
                    seenMask |= 1;
                } else {
                    // Any index other than 0 or -1 aborts decoding with an exception before
                    // endStructure runs.
                    throw new UnknownElementException(index);
                }
            }
            structureDecoder.endStructure(serialDescriptor);
            // For example, input holding quoteId "q1" sets the mask to 1 and yields
            // Main(quoteId=q1), while input with no elements leaves the mask at 0 and yields
            // quoteId null.
            return new Route$Main(quoteId, seenMask);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Route$Main value) {
            SerialDescriptor serialDescriptor = descriptor;
            AbstractEncoder structureEncoder = (AbstractEncoder) encoder.beginStructure(serialDescriptor);
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            String quoteId = value.quoteId;
            // Element 0 is emitted even when quoteId is null, so the output always carries the
            // key.
            structureEncoder.encodeElement(serialDescriptor, 0);
            if (quoteId == null) {
                // The null branch closes the structure and returns early, so
                // encodeSerializableValue never receives null.
                structureEncoder.encodeNull();
                structureEncoder.endStructure(serialDescriptor);
                return;
            }
            structureEncoder.encodeSerializableValue(stringSerializer, quoteId);
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerConstants.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This bridge casts the untyped value, so an object of another type fails with
            // ClassCastException before anything is written.
            serialize(encoder, (Route$Main) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The no-argument constructor gives the route with no quote selected.
     */
    public Route$Main() {
        this.quoteId = null;
    }

    // Bit 0 of seenMask is set when quoteId was present in the decoded input.
    public Route$Main(String quoteId, int seenMask) {
        // With seenMask 0 the quoteId argument is ignored even if it is non-null, so an absent key
        // always yields null.
        if ((seenMask & 1) == 0) {
            this.quoteId = null;
        } else {
            this.quoteId = quoteId;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Route$Main)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two routes that both have a null quoteId are equal.
        if (!Intrinsics.areEqual(this.quoteId, ((Route$Main) obj).quoteId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.quoteId;
        if (str == null) {
            // A null quoteId hashes to 0, which keeps the hash consistent with equals treating two
            // nulls as equal.
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        // String concatenation prints a null quoteId as "Main(quoteId=null)".
        return "Main(quoteId=" + this.quoteId + ")";
    }
}
