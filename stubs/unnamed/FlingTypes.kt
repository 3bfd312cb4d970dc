// Stands for the pieces of Compose's mouse-wheel scrolling logic under the names the first commit uses, handing on to the library's ScrollableState, AnimationState and VelocityTracker1D.
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import androidx.compose.ui.unit.Density
import kotlin.math.abs
import kotlin.math.roundToInt

/** Stands for Compose's Orientation. */
typealias ScrollAxisRange = Orientation

/** A scrollable state (the library's) seen along one orientation, reversed or not. */
class OrientedScrollState(@JvmField val target: ScrollableState, @JvmField val orientation: ScrollAxisRange, @JvmField val reverseDirection: Boolean) {
    fun toOffset(value: Float): Long =
        if (orientation == Orientation.Horizontal) VelocityMath.pack(value, 0f) else VelocityMath.pack(0f, value)

    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) -value else value

    fun reverseIfNeeded(offset: Long): Long = if (reverseDirection) VelocityMath.pack(-highFloat(offset), -lowFloat(offset)) else offset

    fun singleAxisValue(offset: Long): Float = if (orientation == Orientation.Horizontal) highFloat(offset) else lowFloat(offset)

    fun axisDelta(offset: Long): Float = singleAxisValue(offset)
}

/** One scroll of a state: its step holds the library's scroll scope. */
class FlingPhaseConfig(state: OrientedScrollState, scope: ScrollScope) {
    @JvmField val scrollState = Step(state, scope)

    class Step(private val state: OrientedScrollState, @JvmField val scope: ScrollScope) {
        /** Scrolls by the offset's value along the orientation; the consumed part as an offset. */
        fun dispatchScroll(scope: ScrollScope, offset: Long, source: Int): Long =
            state.toOffset(scope.scrollBy(state.singleAxisValue(offset)))
    }
}

/** A queued wheel delta: the packed offset, its time and whether it applies at once. */
class Velocity(@JvmField val value: Long, @JvmField val timeMillis: Long, @JvmField val immediate: Boolean) {
    operator fun plus(other: Velocity) =
        Velocity(PackedOffset.add(value, other.value), maxOf(timeMillis, other.timeMillis), immediate || other.immediate)
}

/** The velocity a scroll ends with, packed. */
class FlingVelocity(@JvmField val value: Long)

/** Stands for Compose's Offset arithmetic on packed values. */
class PackedOffset(@JvmField val packedValue: Long) {
    companion object {
        fun add(a: Long, b: Long): Long = VelocityMath.pack(highFloat(a) + highFloat(b), lowFloat(a) + lowFloat(b))
    }
}

object VelocityMath {
    fun pack(x: Float, y: Float): Long = packFloats(x, y)
}

object NumeralUtils {
    /** A scroll delta too small to act on. */
    fun isNegligible(value: Float): Boolean = value.isNaN() || abs(value) < 0.5f
}

/** A mouse-wheel pointer event: each change's scroll delta (packed) and time; from the library's PointerEvent. */
class ScrollPointerEvent(@JvmField val changes: List<Change>) {
    class Change(@JvmField val scrollDelta: Long, @JvmField val uptimeMillis: Long)

    constructor(event: PointerEvent) : this(event.changes.map { Change(packFloats(it.scrollDelta.x, it.scrollDelta.y), it.uptimeMillis) })
}

/** Holds the platform's ViewConfiguration. */
class ViewConfigHolder(@JvmField val viewConfiguration: Any)

/** Density-dependent behaviour: dp to px. */
class EffectBehavior(private val density: Density) {
    fun dpToPx(dp: Float): Float = dp * density.density
}

/** Receives the fling a scroll ends with. */
fun interface SideEffectHandler {
    fun fling(velocity: FlingVelocity)
}

/** One axis's velocity from differential samples: the library's VelocityTracker1D. */
class AxisVelocityTracker {
    private val tracker = VelocityTracker1D(isDataDifferential = true)

    fun add(delta: Float, timeMillis: Long) = tracker.addDataPoint(timeMillis, delta)

    fun calculateVelocity(maximumVelocity: Float): Float = tracker.calculateVelocity(maximumVelocity)
}

/** The trackers of both axes. */
class CrossAxisVelocityState {
    @JvmField val horizontal: Any = AxisVelocityTracker()
    @JvmField val vertical: Any = AxisVelocityTracker()
}

/** The base of wheel scrolling: the state, where flings go, density behaviour and the velocity trackers. */
open class CrossAxisFlingBehavior(
    @JvmField val scrollState: OrientedScrollState,
    @JvmField val sideEffectHandler: SideEffectHandler,
    @JvmField val effectBehavior: EffectBehavior
) {
    @JvmField val velocityTrackers = CrossAxisVelocityState()

    /** What an event the content cannot scroll by gives: not consumed. */
    open val consumeByDefault: Boolean get() = false

    /** Runs block as a user scroll of the library's state. */
    suspend fun scroll(block: suspend FlingPhaseConfig.() -> Unit) {
        scrollState.target.scroll(MutatePriority.UserInput) { FlingPhaseConfig(scrollState, this).block() }
    }
}

/** Stands for Compose's AnimationState of a Float (mask 30: the other parameters at their defaults). */
object AnimationStates {
    fun create(initialValue: Float, initialVelocity: Float, mask: Int) = AnimationState(initialValue, initialVelocity)
}

/**
 * Animates linearly to target at speed px per ms (at most 100 ms), calling block with each frame's
 * value; a distance below threshold is applied at once.
 */
suspend fun AnimationState<Float, AnimationVector1D>.animateTo(target: Float, threshold: Float, speed: Float, block: (Float) -> Unit) {
    if (abs(target - value) < threshold) {
        block(target)
        return
    }
    val duration = (abs(target - value) / speed).roundToInt().coerceAtMost(100)
    animateTo(target, tween(duration, easing = LinearEasing), sequentialAnimation = true) { block(value) }
}
