// Stands for Compose's MonotonicFrameClock as found in a coroutine context (z) under the name the first commit uses (q: withFrameNanos).
package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class hc0 {
    public final MonotonicFrameClock clock;

    private hc0(MonotonicFrameClock clock) {
        this.clock = clock;
    }

    /** The frame clock of the context; fails when it has none. */
    public static hc0 z(CoroutineContext context) {
        return new hc0(MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }

    /** withFrameNanos; the continuation is typed Object so that Kotlin callers hand theirs in, not suspend. */
    public Object q(Function1 onFrame, Object continuation) {
        return clock.withFrameNanos(onFrame, (Continuation) continuation);
    }
}
