// Stands for kotlin's MapBuilder (c: build) under the name the first commit uses.
package unnamed;

import java.io.Serializable;
import java.util.LinkedHashMap;

public final class xj1 extends LinkedHashMap<Object, Object> {
    public Serializable c() {
        return this;
    }
}
