// Stands for kotlin's collection functions (joinToString as Y, distinct as R, toSet as r0, plus as d0) under the name the first commit uses.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class iu {
    private iu() {}

    /** joinToString; mask 30 leaves prefix, postfix, limit and truncated at their defaults. */
    public static String Y(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static List R(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static Set r0(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static ArrayList d0(Collection first, Collection second) {
        ArrayList result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }
}
