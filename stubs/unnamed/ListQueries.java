// Stands for kotlin.collections' firstOrNull (CollectionsKt) under the name the first commit uses.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListQueries {
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
