// Stands for kotlinx.coroutines' launch builder (y; x with a context and start) under the name the first commit uses. (b, e: the settings sections)
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class u3 {
    private u3() {}

    /** launch(scope, context, start, block); a null context or start takes the library's default. */
    public static Job y(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, (Function2) block);
    }

    public static Job x(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return y(scope, context, start, block, 0);
    }

    /** The settings screen's section title. */
    public static void b(String title, androidx.compose.runtime.Composer composer, int changed) {
        SettingsSections.title(title, composer);
    }

    /** The settings screen's section card: its rows in order. */
    public static void e(java.util.List rows, androidx.compose.runtime.Composer composer, int changed) {
        SettingsSections.card(rows, composer);
    }
}
