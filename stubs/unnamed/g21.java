// Stands for kotlin.io's closeFinally (Q) and Compose animation's tween builder (v0: default delay and easing) under the name the first commit uses. (f: Arrangement.Top; p0: padding)
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

import java.io.Closeable;

public final class g21 {
    private g21() {}

    public static void Q(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static TweenSpec v0(int durationMillis, int mask, Object marker) {
        return AnimationSpecKt.tween(durationMillis, 0, EasingKt.getFastOutSlowInEasing());
    }

    /** Arrangement.Top. */
    public static final androidx.compose.foundation.layout.Arrangement.Vertical f = PremiumLayout.topArrangement;

    /** Modifier.padding(start, top, end, bottom); defaults bits leave a side at 0. */
    public static androidx.compose.ui.Modifier p0(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PremiumLayout.paddingEdges(modifier, start, top, end, bottom, defaults);
    }
}
