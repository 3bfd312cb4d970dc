// Stands for the library types FlowCollectorContinuation takes under the first commit's names: navigation's back
// stack entry (rr1), compose animation's SeekableTransitionState (tl2; t is seekTo) and AnimationSpec (qd),
// a holder of an animatable (qs), and a frame action (qe0) telling its source (s73) of each frame.
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SeekableTransitionState
import androidx.navigation.NavBackStackEntry
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias rr1 = NavBackStackEntry

typealias tl2 = SeekableTransitionState<Any?>

typealias qd = AnimationSpec<Float>

/** SeekableTransitionState.seekTo called with an explicit continuation, as the compiled code calls it. */
fun tl2.t(fraction: Float, target: rr1?, continuation: Continuation<Unit>): Any? =
    (suspend { seekTo(fraction, target) }).startCoroutineUninterceptedOrReturn(continuation)

/** Holds the animatable (an lc) in c. */
class qs(@JvmField val c: Any?)

/** Told of each frame: its time and the animation duration scale in force. */
fun interface s73 {
    fun onFrame(frameTimeNanos: Long, durationScale: Float)
}

/** The frame action: hands the frame time and the duration scale on to its source. */
class qe0(@JvmField val source: s73?, @JvmField val durationScale: Float) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        source?.onFrame(frameTimeNanos, durationScale)
    }
}
