/*
 * Returns a kotlinx.serialization list serializer picked by the byte tag given at construction;
 * each call builds a new one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import motivation.apptem.bu.content.source.ContentLanguageFile;

/** Builds the list serializers of the content models, by tag: 21 and 23 goals, 22 languages. */
public final class SerializerFactory implements Function0 {
    private final byte tag;

    public SerializerFactory(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 21:
            // 21 falls through to 23, so both get a list of strings.
            case 23: return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 22: return new ArrayListSerializer(ContentLanguageFile.$serializer.INSTANCE);
            // Any other tag fails only when invoke runs.
            default: throw new IllegalArgumentException("Unknown serializer tag " + tag);
        }
    }
}
