/*
 * Turns pointer scroll events into queued scroll deltas and plays them back as a smooth scroll
 * that ends in a fling. tryStartFling scales the summed delta of an event and sends it to
 * velocityChannel only when the target can scroll that way along the axis. runFlingAnimation then
 * merges what is queued into one target and animates towards it inside scroll. It also picks up
 * further deltas that arrive within 50 ms. Every delta used is fed to the per-axis velocity
 * trackers, whose estimate, or a distance-based fallback, becomes the fling velocity passed to
 * sideEffectHandler; packed values keep x float bits in the high 32 bits and y in the low 32.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Queues scroll deltas, animates the scroll towards them and ends with a fling.
 */
class FlingHandler(
    scrollState: OrientedScrollState,
    viewConfigHolder: ViewConfigHolder,
    sideEffectHandler: SideEffectHandler,
    effectBehavior: EffectBehavior
) : CrossAxisFlingBehavior(scrollState, sideEffectHandler, effectBehavior) {
    /**
     * The channel is unbounded, so trySend from tryStartFling never fails for lack of room.
     * runFlingAnimation drains it at the start and again between animation rounds.
     */
    val velocityChannel = Channel<Velocity>(Channel.UNLIMITED)
    var velocityState: CrossAxisVelocityState? = null
    val viewConfigHolder = viewConfigHolder

    /**
     * Maps a one-axis delta to an offset, dispatches it through the phase's scroll state and maps
     * the consumed offset back. The result is what the content actually took, which can be less
     * than delta at an edge.
     */
    fun convertDelta(phase: FlingPhaseConfig, delta: Float): Float {
        val state = scrollState
        val offset = state.toOffset(state.reverseIfNeeded(delta))
        val phaseState = phase.scrollState
        val consumed = phaseState.dispatchScroll(phaseState.scope, offset, 1)
        return state.singleAxisValue(state.reverseIfNeeded(consumed))
    }

    suspend fun runFlingAnimation(
        scrollState: OrientedScrollState,
        initialVelocity: Velocity,
        velocityThreshold: Float,
        maxVelocity: Float
    ) {
        val trackers = velocityTrackers
        var targetDelta = initialVelocity
        (trackers.horizontal as AxisVelocityTracker)
            .add(Float.fromBits((initialVelocity.value shr 32).toInt()), initialVelocity.timeMillis)
        (trackers.vertical as AxisVelocityTracker)
            .add(Float.fromBits((initialVelocity.value and 0xffffffffL).toInt()), initialVelocity.timeMillis)

        // Merge the deltas that are already queued into one target.
        val pending = sumPending(velocityChannel)
        if (pending != null) {
            (trackers.horizontal as AxisVelocityTracker)
                .add(Float.fromBits((pending.value shr 32).toInt()), pending.timeMillis)
            (trackers.vertical as AxisVelocityTracker)
                .add(Float.fromBits((pending.value and 0xffffffffL).toInt()), pending.timeMillis)
            // Queued deltas are added to the initial one, so a burst of wheel steps animates as
            // one longer scroll instead of step by step.
            targetDelta = targetDelta + pending
        }

        var targetValue = scrollState.singleAxisValue(scrollState.reverseIfNeeded(targetDelta.value))
        // A negligible distance along the axis means no scroll and no fling, although the trackers
        // have already been fed.
        if (NumeralUtils.isNegligible(targetValue)) return

        var animationState = AnimationStates.create(0f, 0f, 30)

        // Waits for the next queued delta and makes it the new target; false when none arrived.
        suspend fun receiveNextDelta(timeoutMillis: Long): Boolean {
            if (timeoutMillis < 0L) return false
            val next = withTimeoutOrNull(timeoutMillis) { velocityChannel.receive() } ?: return false
            // A new delta replaces the target instead of adding to it, since both the animation
            // state and scrolled restart at 0. The immediate flag is kept from the earlier target.
            targetDelta = Velocity(next.value, next.timeMillis, targetDelta.immediate)
            targetValue = scrollState.axisDelta(scrollState.reverseIfNeeded(next.value))
            animationState = AnimationStates.create(0f, 0f, 30)
            val nextTrackers = velocityTrackers
            (nextTrackers.horizontal as AxisVelocityTracker)
                .add(Float.fromBits((next.value shr 32).toInt()), next.timeMillis)
            (nextTrackers.vertical as AxisVelocityTracker)
                .add(Float.fromBits((next.value and 0xffffffffL).toInt()), next.timeMillis)
            return !NumeralUtils.isNegligible(targetValue)
        }

        scroll {
            var keepScrolling = true
            while (keepScrolling) {
                var scrolled = 0f
                // scrolled totals what the content consumed, so each frame requests the gap
                // between the animated value and that total; anything left unconsumed is requested
                // again on the next frame.
                animationState.animateTo(targetValue, velocityThreshold, maxVelocity) { value ->
                    scrolled += convertDelta(this@scroll, value - scrolled)
                }
                // The loop ends once no delta arrives within 50 ms or the new target is
                // negligible.
                keepScrolling = receiveNextDelta(50L)
            }
        }

        var velocityLeft = VelocityMath.pack(
            (trackers.horizontal as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
            (trackers.vertical as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE)
        )
        // Without a tracked velocity, fling along the scroll direction with a speed
        // derived from the remaining distance.
        if (velocityLeft == 0L) {
            // Example: a targetValue of 250 with a maxVelocity of 10 gives a speed of 2.5 and a
            // signed velocity of 2500, reversed when the state reverses direction.
            val constantSpeed = min(abs(targetValue) / 100f, maxVelocity)
            val signedVelocity = scrollState.reverseIfNeeded(Math.signum(targetValue)) * constantSpeed * 1000f
            velocityLeft = when {
                signedVelocity == 0f -> 0L
                scrollState.orientation == ScrollAxisRange.Horizontal -> VelocityMath.pack(signedVelocity, 0f)
                else -> VelocityMath.pack(0f, signedVelocity)
            }
        }

        sideEffectHandler.fling(FlingVelocity(velocityLeft))
    }

    /**
     * Queues the scroll delta of the event when the content can scroll in its direction.
     * @return whether the event was queued, or the default result when the content cannot scroll.
     */
    fun tryStartFling(event: ScrollPointerEvent): Boolean {
        val behavior = effectBehavior
        val sensitivity = viewConfigHolder.viewConfiguration as ViewConfiguration
        val sdkInt = Build.VERSION.SDK_INT
        // On SDK above 26 the system scroll factors are used, otherwise 64 dp converted by the
        // behavior. Both are negated, so an event delta of 1 on y with a factor of 64 queues -64.
        val flingVelocityToScroll =
            -(if (sdkInt > 26) sensitivity.scaledVerticalScrollFactor else behavior.dpToPx(64f))

        val flingHorizontalVelocityToScroll =
            -(if (sdkInt > 26) sensitivity.scaledHorizontalScrollFactor else behavior.dpToPx(64f))

        // Adds the scroll deltas of all changes component-wise.
        val velocity = event.changes.fold(PackedOffset(0L)) { sum, current ->
            PackedOffset(PackedOffset.add(sum.packedValue, current.scrollDelta))
        }.packedValue

        val componentX = Float.fromBits((velocity shr 32).toInt()) * flingHorizontalVelocityToScroll
        val componentY = Float.fromBits((velocity and 0xffffffffL).toInt()) * flingVelocityToScroll
        val velocity2D = (componentX.toRawBits().toLong() shl 32) or
            (componentY.toRawBits().toLong() and 0xffffffffL)

        val state = scrollState
        // Only the component along the scrolling axis decides whether the content can move.
        val axisValue = state.axisDelta(state.reverseIfNeeded(velocity2D))
        var canScroll = false
        // With no changes the fold yields zero, so canScroll stays false and changes.first() is
        // never reached on an empty list.
        if (axisValue != 0f) {
            val target = state.target
            canScroll = if (axisValue > 0f) target.canScrollForward else target.canScrollBackward
        }

        if (canScroll) {
            val delta = Velocity(velocity2D, event.changes.first().uptimeMillis, false)
            return velocityChannel.trySend(delta).isSuccess
        }
        // Reached when the axis delta is zero or the target cannot scroll further that way, so
        // nothing is queued.
        return consumeByDefault
    }

    companion object {
        /**
         * Takes every delta that is already queued and adds them up.
         * @return the sum, or null when nothing was queued.
         */
        @JvmStatic
        fun sumPending(channel: Channel<Velocity>): Velocity? {
            // tryReceive does not suspend, so the iterator stops at the first empty poll and only
            // deltas already queued are summed.
            val nextPending = { channel.tryReceive().getOrNull() }
            val pending = iterator<Velocity> {
                while (true) {
                    yield(nextPending() ?: break)
                }
            }
            var sum: Velocity? = null
            while (pending.hasNext()) {
                var next = pending.next()
                if (sum != null) {
                    next = sum + next
                }
                sum = next
            }
            return sum
        }
    }
}
