/*
 * Represents one quote, made up of an id, text, author and a goals list, and serialises it with
 * kotlinx.serialization. The three strings use a fixed string serializer. The list uses a lazily
 * created serializer kept at index 3 of a static array, which childSerializers, deserialize and
 * serialize all look up. Decoding accepts elements in any order, sets one bit per element, and the
 * constructor rejects the quote unless all four bits are present. Companion.serializer() returns
 * the same singleton.
 */
package motivation.apptem.bu.content.source;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ClassSerializer;
import unnamed.EmptyArrays;
import unnamed.GeneratedDescriptor;
import unnamed.HiddenApi;
import unnamed.SerializableModel;
import unnamed.SerializerFactory;
import unnamed.StringValueSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.AbstractEncoder;
import unnamed.UnknownFieldIndexException;

/**
 * One quote: its id, text, author and goals.
 *
 * <p>All four fields are required; there are no defaults.
 */
@SerializableModel
public final class ContentQuote {

    public final String id;
    public final String text;
    public final String author;
    public final List goals;

    /**
     * Serializer constructor: {@code seen} is the per-field presence bitmap;
     * all four fields are required, so {@code seen & 0b1111} must be {@code 0b1111}.
     */
    public ContentQuote(int seen, String id, String text, String author, List goals) {
        // The 0xF mask keeps the four field bits. A quote without author decodes to 1|2|8 = 11,
        // which is not 15, so construction throws a missing-field exception.
        if (15 != (seen & 0xF)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null; // dead code: throwMissingFields(...) always throws, it just does not say so
        }
        this.id = id;
        this.text = text;
        this.author = author;
        this.goals = goals;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentQuote)) return false;
        ContentQuote o = (ContentQuote) other;
        // All four fields go through the null-safe areEqual, and for goals that delegates to the
        // list's own equals.
        return Intrinsics.areEqual(id, o.id)
                && Intrinsics.areEqual(text, o.text)
                && Intrinsics.areEqual(author, o.author)
                && Intrinsics.areEqual(goals, o.goals);
    }

    @Override public int hashCode() {
        // The 31-based fold covers the same fields as equals, keeping equal quotes' hashes equal.
        // It calls hashCode on each field directly.
        int result = id.hashCode();
        result = 31 * result + text.hashCode();
        result = 31 * result + author.hashCode();
        result = 31 * result + goals.hashCode();
        return result;
    }

    @Override public String toString() {
        return "ContentQuote(id=" + id + ", text=" + text + ", author=" + author
                + ", goals=" + goals + ")";
    }

    // Lazily created serializer of the goals list, by field index.
    public static final Lazy[] serializers;

    static {
        // PUBLICATION mode lets the factory run more than once under concurrent first use, while
        // only one resulting serializer is kept.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        SerializerFactory factory = new SerializerFactory((byte) 23);
        // Indices 0 to 2 stay null because the string fields never look up this array; only slot
        // 3, for goals, is filled.
        serializers = new Lazy[] { null, null, null,
                LazyKt.lazy(mode, factory) };
    }

    @HiddenApi
    public static final class $serializer implements ClassSerializer {
        public static final int $stable = 0;
        public static final ContentQuote.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new ContentQuote.$serializer();
            // The element count of 4 must match the addElement calls, and their order sets the
            // indices 0 to 3 used by decode, encode and the constructor mask.
            GeneratedDescriptor desc = new GeneratedDescriptor("motivation.apptem.bu.content.source.ContentQuote", INSTANCE, 4);
            desc.addElement("id", false);
            desc.addElement("text", false);
            desc.addElement("author", false);
            desc.addElement("goals", false);
            descriptor = desc;
        }

        private $serializer() {}

        @Override public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.SERIALIZERS;
        }

        /**
         * Reading slot 3 here forces creation of the lazy goals serializer on first use.
         */
        @Override public KSerializer[] childSerializers() {
            return new KSerializer[] {
                    StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE,
                    // goals.
                    (KSerializer) serializers[3].getValue(),
            };
        }

        @Override public ContentQuote deserialize(Decoder decoder) {
            SerialDescriptor descriptor$ = descriptor;
            CompositeDecoder c = decoder.beginStructure(descriptor$);

            // A local copy of the static array, used by case 3.
            Lazy[] serializers$ = serializers;

            // These start as null. Presence is judged from bitMask$, not from these values, so a
            // null string that the decoder legitimately returns still counts as present.
            String id = null;
            String text = null;
            String author = null;
            List goals = null;
            int bitMask$ = 0;
            boolean done$ = true;
            while (done$) {
                // Keys may come in any order, and -1 ends the loop.
                int index$ = c.decodeElementIndex(descriptor$);
                switch (index$) {
                    case -1:
                        done$ = false;
                        break;

                    case 0:
                        id = c.decodeStringElement(descriptor$, 0);
                        bitMask$ |= 1;
                        break;

                    case 1:
                        text = c.decodeStringElement(descriptor$, 1);
                        bitMask$ |= 2;
                        break;

                    case 2:
                        author = c.decodeStringElement(descriptor$, 2);
                        bitMask$ |= 4;
                        break;

                    case 3:
                        // The previously decoded goals, null on first occurrence, are passed as
                        // the previous value.
                        goals = (List) c.decodeSerializableElement(descriptor$, 3, (KSerializer) serializers$[3].getValue(), goals);
                        bitMask$ |= 8;
                        break;

                    // Any index outside 0 to 3 throws rather than being ignored.
                    default: throw new UnknownFieldIndexException(index$);
                }
            }
            // Closing the structure happens before the constructor's presence check.
            c.endStructure(descriptor$);
            return new ContentQuote(bitMask$, id, text, author, goals);
        }

        @Override public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, ContentQuote value) {
            SerialDescriptor descriptor$ = descriptor;
            // The cast to AbstractEncoder fails with ClassCastException if the encoder's composite
            // is another type.
            AbstractEncoder output$ = (AbstractEncoder) encoder.beginStructure(descriptor$);

            Lazy[] serializers$ = serializers;

            output$.encodeStringElement(descriptor$, 0, value.id);
            output$.encodeStringElement(descriptor$, 1, value.text);
            output$.encodeStringElement(descriptor$, 2, value.author);
            // goals is written with the same lazily created serializer used for reading it.
            output$.encodeSerializableElement(descriptor$, 3, (KSerializer) serializers$[3].getValue(), value.goals);
            output$.endStructure(descriptor$);
        }

        /**
         * This bridge casts, so values of any other type throw ClassCastException.
         */
        @Override public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ContentQuote) value);
        }
    }

    public static final ContentQuote.Companion Companion = new ContentQuote.Companion();

    public static final class Companion {
        /**
         * Returns the singleton each call; no new serializer is built.
         */
        public final KSerializer serializer() {
            return ContentQuote.$serializer.INSTANCE;
        }
    }
}
