// Stands for kotlin's collection helpers (collectionSizeOrDefault as g, lastIndex as r) and holds the app's settings keys under the name the first commit uses.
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
}
