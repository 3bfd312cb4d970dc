/*
 * Holds one per-language entry of the content manifest and converts it to and from
 * kotlinx.serialization formats. The nested $serializer singleton builds a four-element descriptor
 * once. When reading, it accepts elements in whatever order the decoder yields them and records
 * each one in a presence bitmask. It passes that mask to the constructor, which rejects the object
 * unless all four bits are set. Writing emits the four elements in descriptor order, and
 * Companion.serializer() returns the same singleton.
 */
package motivation.apptem.bu.content.source;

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
import unnamed.LongValueSerializer;
import unnamed.SerializableModel;
import unnamed.StringValueSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.AbstractEncoder;
import unnamed.UnknownFieldIndexException;

/**
 * Per-language file entry of the content manifest:
 *
 * <pre>
 *   { "code": ..., "file": ..., "bytes": ..., "sha256": ... }
 * </pre>
 *
 * All four fields are required; there are no defaults.
 */
@SerializableModel
public final class ContentLanguageFile {

    public final String code;
    public final String file;
    public final long bytes;
    public final String sha256;

    /**
     * Serializer constructor: {@code seen} is the per-field presence bitmap;
     * all four fields are required, so {@code seen & 0b1111} must be {@code 0b1111}.
     */
    public ContentLanguageFile(int seen, String code, String file, long bytes, String sha256) {
        // Masking with 0xF keeps only the four field bits. For example, input without sha256
        // yields 1|2|4 = 7, which is not 15, so the exception is raised and the descriptor lets it
        // name the absent field.
        if (15 != (seen & 0xF)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null; // dead code: throwMissingFields(...) always throws, it just does not say so
        }
        this.code = code;
        this.file = file;
        this.bytes = bytes;
        this.sha256 = sha256;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentLanguageFile)) return false;
        ContentLanguageFile o = (ContentLanguageFile) other;
        // areEqual compares the reference fields null-safely, while bytes is compared as a
        // primitive long.
        return Intrinsics.areEqual(code, o.code)
                && Intrinsics.areEqual(file, o.file)
                && bytes == o.bytes
                && Intrinsics.areEqual(sha256, o.sha256);
    }

    @Override public int hashCode() {
        // Folds the same four fields that equals compares, using multiplier 31, so equal entries
        // hash equally. It dereferences code, file and sha256 directly rather than through a
        // null-safe call.
        int result = code.hashCode();
        result = 31 * result + file.hashCode();
        result = 31 * result + Long.hashCode(bytes);
        result = 31 * result + sha256.hashCode();
        return result;
    }

    @Override public String toString() {
        return "ContentLanguageFile(code=" + code + ", file=" + file
                + ", bytes=" + bytes + ", sha256=" + sha256 + ")";
    }

    @HiddenApi
    public static final class $serializer implements ClassSerializer {
        public static final int $stable = 0;
        public static final ContentLanguageFile.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new ContentLanguageFile.$serializer();
            // The element count of 4 must match the number of addElement calls below. Their order
            // fixes indices 0 to 3, which the decode switch, the encode calls and the constructor
            // bits all rely on. Passing false marks each element as non-optional.
            GeneratedDescriptor desc = new GeneratedDescriptor("motivation.apptem.bu.content.source.ContentLanguageFile", INSTANCE, 4);
            desc.addElement("code", false);
            desc.addElement("file", false);
            desc.addElement("bytes", false);
            desc.addElement("sha256", false);
            descriptor = desc;
        }

        private $serializer() {}

        @Override public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.SERIALIZERS;
        }

        /**
         * The array order must follow the descriptor indices: 0 code, 1 file, 2 bytes, 3 sha256.
         */
        @Override public KSerializer[] childSerializers() {
            // code and file are strings, bytes a long, sha256 a string.
            return new KSerializer[] {
                    StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE,
                    LongValueSerializer.INSTANCE, StringValueSerializer.INSTANCE,
            };
        }

        @Override public ContentLanguageFile deserialize(Decoder decoder) {
            SerialDescriptor descriptor$ = descriptor;
            CompositeDecoder c = decoder.beginStructure(descriptor$);

            String code = null;
            String file = null;
            // bytes starts at 0L, but presence is tracked through bitMask$, so a missing bytes
            // field is rejected rather than silently read as zero.
            long bytes = 0L;
            String sha256 = null;

            // Bit 1<<i is set when element i is decoded. A repeated key simply sets the same bit
            // again.
            int bitMask$ = 0;
            boolean done$ = true;
            while (done$) {
                // The decoder may return indices in any order and returns -1 once the structure
                // has no more elements.
                int index$ = c.decodeElementIndex(descriptor$);
                switch (index$) {
                    case -1:
                        done$ = false;
                        break;

                    case 0:
                        code = c.decodeStringElement(descriptor$, 0);
                        bitMask$ |= 1;
                        break;

                    case 1:
                        file = c.decodeStringElement(descriptor$, 1);
                        bitMask$ |= 2;
                        break;

                    case 2:
                        bytes = c.decodeLongElement(descriptor$, 2);
                        bitMask$ |= 4;
                        break;

                    case 3:
                        sha256 = c.decodeStringElement(descriptor$, 3);
                        bitMask$ |= 8;
                        break;

                    // Any other index, including the decoder's marker for an unrecognised key,
                    // aborts decoding.
                    default: throw new UnknownFieldIndexException(index$);
                }
            }
            // The structure is closed before the constructor runs its presence check, so a missing
            // field is reported after the whole object has been read.
            c.endStructure(descriptor$);
            return new ContentLanguageFile(bitMask$, code, file, bytes, sha256);
        }

        @Override public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, ContentLanguageFile value) {
            SerialDescriptor descriptor$ = descriptor;
            // The cast assumes the composite encoder extends AbstractEncoder; any other encoder
            // makes this line throw ClassCastException.
            AbstractEncoder output$ = (AbstractEncoder) encoder.beginStructure(descriptor$);

            output$.encodeStringElement(descriptor$, 0, value.code);
            output$.encodeStringElement(descriptor$, 1, value.file);
            // The long is written in two steps: encodeElement positions the output at index 2,
            // then encodeLong writes the value. The boolean returned by encodeElement is not
            // checked.
            output$.encodeElement(descriptor$, 2);
            output$.encodeLong(value.bytes);
            output$.encodeStringElement(descriptor$, 3, value.sha256);
            output$.endStructure(descriptor$);
        }

        /**
         * This untyped bridge casts, so passing anything other than a ContentLanguageFile throws
         * ClassCastException.
         */
        @Override public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ContentLanguageFile) value);
        }
    }

    public static final ContentLanguageFile.Companion Companion = new ContentLanguageFile.Companion();

    public static final class Companion {
        /**
         * Returns the shared singleton rather than creating a new serializer on each call.
         */
        public final KSerializer serializer() {
            return ContentLanguageFile.$serializer.INSTANCE;
        }
    }
}
