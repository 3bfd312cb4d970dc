// Stands for kotlinx.serialization.json's JsonPrimitive(String) factory under the name the first commit uses.
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class v51 {
    private v51() {}

    public static JsonPrimitive a(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
