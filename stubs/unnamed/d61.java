// Stands for kotlinx.serialization.json's JsonLiteral (a boolean or number primitive here) under the name the first commit uses;
// of() makes the library's own JsonPrimitive (JsonLiteral is internal and JsonElement sealed, so no subclass can stand in).
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class d61 {
    private d61() {}

    public static JsonPrimitive of(Object body, boolean isString) {
        return body instanceof Number ? JsonElementKt.JsonPrimitive((Number) body)
                : isString ? JsonElementKt.JsonPrimitive((String) body) : JsonElementKt.JsonPrimitive((Boolean) body);
    }
}
