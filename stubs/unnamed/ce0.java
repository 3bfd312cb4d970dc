// Stands for kotlinx.serialization.json's decodeFromStream (x) under the name the first commit uses.
package unnamed;

import kotlinx.serialization.json.JvmStreamsKt;

public final class ce0 {
    private ce0() {}

    public static Object x(o51 json, hj deserializer, eh2 reader) {
        return JvmStreamsKt.decodeFromStream(json.json, deserializer.serializer, reader.stream);
    }
}
