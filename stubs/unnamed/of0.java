// Stands for compose animation's CoroutineContext.durationScale (w): the context's MotionDurationScale factor, else 1.
package unnamed;

import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;

public final class of0 {
    private of0() {}

    public static float w(CoroutineContext context) {
        MotionDurationScale scale = (MotionDurationScale) context.get(MotionDurationScale.Key);
        float factor = scale != null ? scale.getScaleFactor() : 1f;
        if (factor < 0f) {
            throw new IllegalStateException("negative scale factor");
        }
        return factor;
    }
}
