// Stands for shared helpers the first commit calls under this name (language-tag matching; the support form's segmented row and
// button, handed on to SegmentedButtons).
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function0;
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

    public static void segmentedRow(Modifier modifier, float space, Object content, Composer composer, int changed) {
        SegmentedButtons.row(modifier, space, content, composer);
    }

    /** SegmentedButton(selected, onClick, shape, modifier, enabled, colors, border, interactionSource, icon, label). */
    public static void segmentedButton(SingleChoiceSegmentedButtonRowScope scope, boolean selected, Function0 onClick, CornerBasedShape shape,
            Modifier modifier, boolean enabled, Object colors, Object border, Object interactionSource, Object icon, Object label,
            Composer composer, int changed) {
        SegmentedButtons.button(scope, selected, onClick, shape, modifier, icon, label, composer);
    }
}
