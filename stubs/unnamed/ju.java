// Stands for kotlin's collection helpers (collectionSizeOrDefault as g, lastIndex as r) and holds the app's settings keys under the name the first commit uses. (w, x: listOf; l, c: buildList)
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ju {
    public static final i82 h = i82.string("theme");
    public static final i82 j = i82.string("goals");
    public static final i82 k = i82.string("reminder_time");
    public static final i82 l = i82.bool("notifications_enabled");
    public static final i82 m = i82.bool("daily_quote_enabled");
    public static final i82 n = i82.string("language");

    private ju() {}

    public static int g(Iterable items, int otherwise) {
        return items instanceof Collection ? ((Collection) items).size() : otherwise;
    }

    public static int r(List list) {
        return list.size() - 1;
    }

    public static java.util.List w(Object item) {
        return java.util.Collections.singletonList(item);
    }

    public static java.util.List x(Object[] items) {
        return java.util.Arrays.asList(items);
    }

    /** A list being built (kotlin's buildList). */
    public static uf1 l() {
        return new uf1();
    }

    public static uf1 c(uf1 builder) {
        return builder;
    }
}
