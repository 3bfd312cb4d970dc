// Stands for Compose's nested-scroll pieces under the names the first commit uses: NestedScrollConnection (ut1), ScrollingLogic (hl2) and Velocity (ad3), handing on to the library's ScrollableState and FlingBehavior.
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal fun packFloats(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
internal fun highFloat(packed: Long) = Float.fromBits((packed shr 32).toInt())
internal fun lowFloat(packed: Long) = Float.fromBits((packed and 0xffffffffL).toInt())

/** Stands for NestedScrollConnection: M is onPostScroll, i0 onPostFling, both on packed values. */
interface ut1 : NestedScrollConnection {
    fun M(i: Int, l: Long, l1: Long): Long

    fun i0(consumed: Long, available: Long, b: Continuation<Any?>?): Any?

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val packed = M(if (source == NestedScrollSource.UserInput) 1 else 2, packFloats(consumed.x, consumed.y), packFloats(available.x, available.y))
        return Offset(highFloat(packed), lowFloat(packed))
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val left = suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            i0(packFloats(consumed.x, consumed.y), packFloats(available.x, available.y), c)
        } as ad3
        return Velocity(highFloat(left.a), lowFloat(left.a))
    }
}

/** Stands for Compose's Velocity: x and y packed as raw float bits; d subtracts. */
class ad3(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun d(a: Long, b: Long): Long = packFloats(highFloat(a) - highFloat(b), lowFloat(a) - lowFloat(b))
    }
}

/**
 * Stands for Compose's ScrollingLogic over the library's ScrollableState and FlingBehavior:
 * a is the state (b: scroll in progress, e: dispatch a raw delta), i whether a fling runs.
 */
class hl2(state: ScrollableState, private val orientation: Orientation, private val reverse: Boolean, private val fling: FlingBehavior) {
    class State(@JvmField val state: ScrollableState) {
        fun b(): Boolean = state.isScrollInProgress
        fun e(delta: Float): Float = state.dispatchRawDelta(delta)
    }

    @JvmField val a = State(state)
    @JvmField var i = false

    /** The offset's value along the orientation. */
    fun h(offset: Long): Float = if (orientation == Orientation.Horizontal) highFloat(offset) else lowFloat(offset)

    fun e(value: Float): Float = if (reverse) -value else value

    /** The value as an offset along the orientation. */
    fun i(value: Float): Long = if (orientation == Orientation.Horizontal) packFloats(value, 0f) else packFloats(0f, value)

    /** Flings with the available velocity; the result (an ad3) is the velocity left. */
    fun a(available: Long, b: Continuation<Any?>): Any? {
        val call: suspend Long.() -> ad3 = { fling(this) }
        return call.startCoroutineUninterceptedOrReturn(available, b)
    }

    private suspend fun fling(available: Long): ad3 {
        var left = e(h(available))
        i = true
        try {
            a.state.scroll { left = with(fling) { performFling(left) } }
        } finally {
            i = false
        }
        return ad3(i(e(left)))
    }
}
