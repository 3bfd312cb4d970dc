// Stands for kotlinx.serialization.json's JsonLiteral (a boolean or number primitive here) under the name the first commit uses.
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class d61 {
    public final JsonPrimitive value;

    public d61(Object body, boolean isString) {
        value = body instanceof Number ? JsonElementKt.JsonPrimitive((Number) body)
                : isString ? JsonElementKt.JsonPrimitive((String) body) : JsonElementKt.JsonPrimitive((Boolean) body);
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
