// Stands for Dagger's MapBuilder (worker providers keyed by class name) under the name the first commit uses.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ClassMapBuilder {
    public final Map map;

    public ClassMapBuilder(int size) {
        map = new LinkedHashMap(size);
    }

    public void put(Object value, String key) {
        map.put(key, value);
    }
}
