/*
 * Models the top-level content manifest, which combines schema and version numbers, a quote count
 * and two lists, and converts it with kotlinx.serialization. Fixed serializers handle the int and
 * string fields. The two list fields use serializers created lazily in a static array indexed by
 * field number, which childSerializers, deserialize and serialize all read. Decoding records each
 * element seen in a bitmask, and the constructor refuses the object unless all five bits are set.
 * Companion.serializer() exposes the $serializer singleton.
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
import unnamed.IntValueSerializer;
import unnamed.SerializableModel;
import unnamed.SerializerFactory;
import unnamed.StringValueSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.AbstractEncoder;
import unnamed.UnknownFieldIndexException;

/**
 * The content manifest:
 *
 * <pre>
 *   { "schema": ..., "contentVersion": ..., "quoteCount": ...,
 *     "goals": [...], "languages": [...] }
 * </pre>
 *
 * All five fields are required; there are no defaults.
 */
@SerializableModel
public final class ContentManifest {

    public final int schema;
    public final String contentVersion;
    public final int quoteCount;
    public final List goals;
    public final List languages;

    /**
     * Serializer constructor: {@code seen} is the per-field presence bitmap;
     * all five fields are required, so {@code seen & 0b11111} must be {@code 0b11111}.
     */
    public ContentManifest(int seen, int schema, String contentVersion, int quoteCount,
            List goals, List languages) {
        // 0x1F covers the five field bits. A manifest lacking languages yields 1|2|4|8 = 15, not
        // 31, so construction fails with a missing-field exception.
        if (31 != (seen & 0x1F)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
            throw null; // dead code: throwMissingFields(...) always throws, it just does not say so
        }
        this.schema = schema;
        this.contentVersion = contentVersion;
        this.quoteCount = quoteCount;
        this.goals = goals;
        this.languages = languages;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentManifest)) return false;
        ContentManifest o = (ContentManifest) other;
        // The primitive ints are compared with ==, and the string and lists are compared
        // null-safely with areEqual, so list equality follows the lists' own equals.
        return schema == o.schema
                && Intrinsics.areEqual(contentVersion, o.contentVersion)
                && quoteCount == o.quoteCount
                && Intrinsics.areEqual(goals, o.goals)
                && Intrinsics.areEqual(languages, o.languages);
    }

    @Override public int hashCode() {
        // Integer.hashCode(schema) is just schema. quoteCount is added as is, and the lists
        // contribute their own hashCode.
        int result = Integer.hashCode(schema);
        result = 31 * result + contentVersion.hashCode();
        result = 31 * result + quoteCount;
        result = 31 * result + goals.hashCode();
        result = 31 * result + languages.hashCode();
        return result;
    }

    @Override public String toString() {
        return "ContentManifest(schema=" + schema + ", contentVersion=" + contentVersion
                + ", quoteCount=" + quoteCount + ", goals=" + goals
                + ", languages=" + languages + ")";
    }

    // Lazily created serializers of the list fields, by field index.
    public static final Lazy[] serializers;

    static {
        // Slots 0 to 2 are null because schema, contentVersion and quoteCount use fixed
        // serializers; only indices 3 and 4 are ever read. Under PUBLICATION mode, concurrent
        // first access may run a factory more than once, but every thread then sees the single
        // published value.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Separate factories back the two list slots, one for goals and one for languages.
        SerializerFactory factory = new SerializerFactory((byte) 21);
        SerializerFactory factory2 = new SerializerFactory((byte) 22);
        serializers = new Lazy[] { null, null, null,
                LazyKt.lazy(mode, factory),
                LazyKt.lazy(mode, factory2) };
    }

    @HiddenApi
    public static final class $serializer implements ClassSerializer {
        public static final int $stable = 0;
        public static final ContentManifest.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new ContentManifest.$serializer();
            // The element count of 5 must equal the number of addElement calls. Their order
            // assigns the indices that the serializers array, the decode switch and the
            // constructor bits share.
            GeneratedDescriptor desc = new GeneratedDescriptor("motivation.apptem.bu.content.source.ContentManifest", INSTANCE, 5);
            desc.addElement("schema", false);
            desc.addElement("contentVersion", false);
            desc.addElement("quoteCount", false);
            desc.addElement("goals", false);
            desc.addElement("languages", false);
            descriptor = desc;
        }

        private $serializer() {}

        @Override public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.SERIALIZERS;
        }

        /**
         * Calling getValue here forces creation of both lazy list serializers if nothing has
         * created them yet.
         */
        @Override public KSerializer[] childSerializers() {
            return new KSerializer[] {
                    // schema and quoteCount are ints, contentVersion a string.
                    IntValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, IntValueSerializer.INSTANCE,
                    // goals.
                    (KSerializer) serializers[3].getValue(),
                    // languages.
                    (KSerializer) serializers[4].getValue(),
            };
        }

        @Override public ContentManifest deserialize(Decoder decoder) {
            SerialDescriptor descriptor$ = descriptor;
            CompositeDecoder c = decoder.beginStructure(descriptor$);

            // A local reference to the static array is taken so each case indexes it directly.
            Lazy[] serializers$ = serializers;

            // schema and quoteCount default to 0, but because the bitmask tracks presence, an
            // absent key is still rejected by the constructor rather than accepted as zero.
            int schema = 0;
            String contentVersion = null;
            int quoteCount = 0;
            List goals = null;
            List languages = null;
            int bitMask$ = 0;
            boolean done$ = true;
            while (done$) {
                // Indices arrive in input order, and -1 signals the end of the structure.
                int index$ = c.decodeElementIndex(descriptor$);
                switch (index$) {
                    case -1:
                        done$ = false;
                        break;

                    case 0:
                        schema = c.decodeIntElement(descriptor$, 0);
                        bitMask$ |= 1;
                        break;

                    case 1:
                        contentVersion = c.decodeStringElement(descriptor$, 1);
                        bitMask$ |= 2;
                        break;

                    case 2:
                        quoteCount = c.decodeIntElement(descriptor$, 2);
                        bitMask$ |= 4;
                        break;

                    case 3:
                        // The list decoded so far, null unless this key was already seen, is
                        // passed as the previous value to decodeSerializableElement.
                        goals = (List) c.decodeSerializableElement(descriptor$, 3, (KSerializer) serializers$[3].getValue(), goals);
                        bitMask$ |= 8;
                        break;

                    case 4:
                        languages = (List) c.decodeSerializableElement(descriptor$, 4, (KSerializer) serializers$[4].getValue(), languages);
                        bitMask$ |= 16;
                        break;

                    // An unrecognised index stops decoding instead of being skipped.
                    default: throw new UnknownFieldIndexException(index$);
                }
            }
            // The structure is closed before construction, so the presence check runs only after
            // all input for the object has been consumed.
            c.endStructure(descriptor$);
            return new ContentManifest(bitMask$, schema, contentVersion, quoteCount, goals, languages);
        }

        @Override public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, ContentManifest value) {
            SerialDescriptor descriptor$ = descriptor;
            // This requires the composite encoder to be an AbstractEncoder; otherwise the cast
            // throws.
            AbstractEncoder output$ = (AbstractEncoder) encoder.beginStructure(descriptor$);

            Lazy[] serializers$ = serializers;

            // Each int is written as an element header followed by encodeInt, and the boolean
            // result of encodeElement is ignored.
            output$.encodeElement(descriptor$, 0);
            output$.encodeInt(value.schema);
            output$.encodeStringElement(descriptor$, 1, value.contentVersion);
            output$.encodeElement(descriptor$, 2);
            output$.encodeInt(value.quoteCount);
            // The lists are written with the same lazy serializers that deserialize reads with, so
            // indices 3 and 4 round-trip through one serializer each.
            output$.encodeSerializableElement(descriptor$, 3, (KSerializer) serializers$[3].getValue(), value.goals);
            output$.encodeSerializableElement(descriptor$, 4, (KSerializer) serializers$[4].getValue(), value.languages);
            output$.endStructure(descriptor$);
        }

        /**
         * This untyped entry point casts its argument and throws ClassCastException for any other
         * type.
         */
        @Override public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ContentManifest) value);
        }
    }

    public static final ContentManifest.Companion Companion = new ContentManifest.Companion();

    public static final class Companion {
        /**
         * Hands out the shared $serializer instance.
         */
        public final KSerializer serializer() {
            return ContentManifest.$serializer.INSTANCE;
        }
    }
}
