/*
 * Tests flow collectors and coroutine bodies by driving them directly, with no composition
 * involved. Two tests call SwitchingContinuation.emit by hand and then check either the table
 * names it reports or the flags it sets on a node. Two tests run FlowCollectorContinuation bodies
 * under the shared fake frame clock. One test feeds a timed upstream into LatestTransformFlow.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.snap
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.MotionDurationScale
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CollectorsTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun latestTransformCancelsThePreviousTransform() = runBlocking {
        // The transform receives the collector, value and continuation untyped and starts a
        // suspending block on that continuation. The block's 10 ms delay is the window in which a
        // newer upstream value can replace it.
        val transform = { collector: Any?, value: Any?, continuation: Any? ->
            (suspend { delay(10); (collector as FlowCollector<Any?>).emit("$value!") })
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }
        val upstream = flow { emit(1); emit(2); delay(20); emit(3) }
        // Values 1 and 2 arrive back to back, so the transform of 1 is still inside its delay when
        // 2 comes and only "2!" survives. The 20 ms pause lets the transform of 2 finish before 3
        // arrives, giving "3!".
        assertEquals(listOf("2!", "3!"), LatestTransformFlow(transform, upstream).toList())
    }

    @Test
    fun versionCollectorReportsEveryTableFirstThenOnlyChangedOnes() = runBlocking {
        val seen = mutableListOf<Set<String>>()
        // Both names are reported on the first emit. Going from [1, 1] to [1, 2] changes only slot
        // 1, and only a is expected, so a is read from slot 1 through the index array
        // intArrayOf(1, 0).
        val collector = SwitchingContinuation(Ref.ObjectRef(), FlowCollector { seen += it }, arrayOf("a", "b"), intArrayOf(1, 0))
        collector.emit(intArrayOf(1, 1))
        collector.emit(intArrayOf(1, 2))
        // This emit repeats the previous array, so nothing changes and the callback is not called
        // again.
        collector.emit(intArrayOf(1, 2))
        assertEquals(listOf(setOf("a", "b"), setOf("a")), seen)
    }

    @Test
    fun interactionCollectorKeepsStatesOnUntilEachInteractionEnds() = runBlocking {
        val node = StateIndicationNode()
        val collector = SwitchingContinuation(Ref.IntRef(), Ref.IntRef(), Ref.IntRef(), node, 2)
        val first = PressInteraction.Press(Offset.Zero)
        collector.emit(first)
        collector.emit(PressInteraction.Press(Offset.Zero))
        // Two presses followed by one release leave one press open, so pressed stays on.
        collector.emit(PressInteraction.Release(first))
        collector.emit(HoverInteraction.Enter())
        assertTrue(node.pressed && node.hovered && !node.focused)
        // This Cancel names the press that was already released, yet it still turns pressed off.
        // So what matters here is how many presses are open, not which one ends.
        collector.emit(PressInteraction.Cancel(first))
        assertFalse(node.pressed)
    }

    private val clock = object : MonotonicFrameClock {
        var frame = 0L

        // Yielding before each frame lets other coroutines run between frames, such as the cancel
        // in the frame-loop test.
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            yield()
            // The counter is read and then incremented, so frame times run 0, 16, 32 and so on.
            return onFrame(frame++ * 16)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun frameLoopTellsItsSourceEachFrameWhileActive() = runBlocking {
        val frames = mutableListOf<Pair<Long, Float>>()
        val scale = object : MotionDurationScale { override val scaleFactor = 0.5f }
        launch(clock + scale) {
            val scope = this
            // The callback records each frame time with the scale factor and cancels the launched
            // scope on the third frame, which ends the loop in this test.
            val body = FlowCollectorContinuation(s73 { time, factor -> frames += time to factor; if (frames.size == 3) scope.cancel() }, null)
            (body as suspend CoroutineScope.() -> Unit)(this)
        }.join()
        // Every frame is paired with 0.5, so the loop reads the MotionDurationScale given to
        // launch.
        assertEquals(listOf(0L to 0.5f, 16L to 0.5f, 32L to 0.5f), frames)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun animateVariantAnimatesTheHeldAnimatableToTheAmount() = runBlocking(clock) {
        val animatable = lc(Animatable(0f))
        (FlowCollectorContinuation(qs(animatable), 0.75f, snap<Float>(), null, 1) as suspend CoroutineScope.() -> Unit)(this)
        // With snap as the animation spec, the held Animatable ends exactly at the requested 0.75.
        assertEquals(0.75f, animatable.animatable.value)
    }
}
