// Stands for shared helpers the first commit calls under this name (language-tag matching here).
package unnamed;

import java.util.List;
import java.util.Locale;

public final class CommonUtils {
    private CommonUtils() {}

    /** Lower case, '-' between subtags: "de_DE" gives "de-de". */
    public static String normalizeTag(String tag) {
        return tag.replace('_', '-').toLowerCase(Locale.ROOT);
    }

    /** The supported language equal to tag or the longest one tag starts with (up to a '-'), else null. */
    public static String findSupported(String tag, List supported) {
        String best = null;
        for (Object item : supported) {
            String language = (String) item;
            String normalized = normalizeTag(language);
            if ((tag.equals(normalized) || tag.startsWith(normalized + "-")) && (best == null || language.length() > best.length())) {
                best = language;
            }
        }
        return best;
    }
}
