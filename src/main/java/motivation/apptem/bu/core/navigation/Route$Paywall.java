/*
 * A navigation destination that carries one required flag, fromOnboarding, with a
 * kotlinx.serialization serializer reached through Companion.serializer(). Decoding loops over
 * element indices, keeps the flag in a local variable and marks it as seen in a bit mask. The
 * (int, boolean) constructor then either stores the flag or fails when the flag never appeared.
 * Encoding always writes the flag. Equality, hashing and the text form are derived from the flag
 * alone.
 */
package motivation.apptem.bu.core.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.BooleanValueSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.HiddenApi;
import unnamed.NavigationRoute;
import unnamed.PluginSerializer;
import kotlinx.serialization.Serializable;
import unnamed.SerializerConstants;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.AbstractEncoder;
import unnamed.UnknownElementException;

@Serializable
public final class Route$Paywall implements NavigationRoute {
    public static final Companion Companion = new Companion();
    public final boolean fromOnboarding;

    @HiddenApi
    public static final class $serializer implements PluginSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            GeneratedDescriptor $serialDesc = new GeneratedDescriptor("motivation.apptem.bu.core.navigation.Route.Paywall", $serializer, 1);
            // Passing false marks the element as required, which the decode path enforces through
            // the seen mask.
            $serialDesc.addElement("fromOnboarding", false);
            descriptor = $serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanValueSerializer.INSTANCE};
        }

        @Override
        public final Route$Paywall deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // This false is only a placeholder; it reaches the field only when bit 0 of the mask
            // is set.
            boolean fromOnboarding = false;
            int seenMask = 0;
            while (reading) {
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The flag is read as a primitive boolean with no nullable wrapper, matching
                    // the single entry in childSerializers.
                    fromOnboarding = structureDecoder.decodeBooleanElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else {
                    // Indices other than 0 and -1 abort decoding with an exception.
                    throw new UnknownElementException(index);
                }
            }
            structureDecoder.endStructure(serialDescriptor);
            // The mask comes first and the flag second. Input with fromOnboarding true gives mask
            // 1 and Paywall(fromOnboarding=true); input with no elements gives mask 0, and the
            // constructor throws.
            return new Route$Paywall(seenMask, fromOnboarding);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Route$Paywall value) {
            SerialDescriptor serialDescriptor = descriptor;
            AbstractEncoder structureEncoder = (AbstractEncoder) encoder.beginStructure(serialDescriptor);
            boolean fromOnboarding = value.fromOnboarding;
            structureEncoder.encodeElement(serialDescriptor, 0);
            // No null branch is needed because the field is a primitive boolean.
            structureEncoder.encodeBoolean(fromOnboarding);
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerConstants.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This bridge casts to Route$Paywall, so a value of another type raises
            // ClassCastException before anything is encoded.
            serialize(encoder, (Route$Paywall) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public Route$Paywall(boolean fromOnboarding) {
        this.fromOnboarding = fromOnboarding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Route$Paywall)) {
            return false;
        }
        if (this.fromOnboarding != ((Route$Paywall) obj).fromOnboarding) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode returns 1231 for true and 1237 for false, so the two possible routes
        // hash differently.
        return Boolean.hashCode(this.fromOnboarding);
    }

    @Override
    public final String toString() {
        return "Paywall(fromOnboarding=" + this.fromOnboarding + ")";
    }

    // The field is required: decoding fails unless bit 0 of seenMask is set.
    public Route$Paywall(int seenMask, boolean fromOnboarding) {
        if ((seenMask & 1) != 0) {
            this.fromOnboarding = fromOnboarding;
        } else {
            // The 1 is the mask of required elements, meaning only element 0, and the descriptor
            // supplies the element names used in the error.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            // This throw ends the path that skips the assignment, which Java needs before it
            // treats the final field as definitely assigned.
            throw null;
        }
    }
}
