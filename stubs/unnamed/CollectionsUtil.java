// Stands for kotlin's collection internals (collectionSizeOrDefault as sizeOrDefault) under the name the first commit uses.
package unnamed;

import java.util.Collection;

public final class CollectionsUtil {
    private CollectionsUtil() {}

    public static int sizeOrDefault(Iterable items, int otherwise) {
        return items instanceof Collection ? ((Collection) items).size() : otherwise;
    }
}
