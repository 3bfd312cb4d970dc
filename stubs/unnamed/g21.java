// Stands for Compose animation's spec builders under the name the first commit uses (v0: tween with the default delay and easing).
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public final class g21 {
    private g21() {}

    public static TweenSpec v0(int durationMillis, int mask, Object marker) {
        return AnimationSpecKt.tween(durationMillis, 0, EasingKt.getFastOutSlowInEasing());
    }
}
