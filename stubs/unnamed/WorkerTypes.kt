// Stands for the owners SuspendWorkerContinuation runs on, under the names the first commit uses: a frame-driven owner (xi1, p52, i21, nv0), Compose's Animatable (lc) and a pointer-input node (qy2).
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

/** An owner with a pending frame action D (a p52, run after the next frame) and a wake-up signal I. */
class xi1 {
    @JvmField var D: Any? = null
    @JvmField var I: Signal? = Signal()

    /** A conflated wake-up: u suspends until the next send. */
    class Signal {
        private val channel = Channel<Unit>(Channel.CONFLATED)

        fun send() {
            channel.trySend(Unit)
        }

        fun u(c: Continuation<Any?>): Any? {
            val call: suspend Channel<Unit>.() -> Unit = { receive() }
            return call.startCoroutineUninterceptedOrReturn(channel, c)
        }
    }
}

/** A frame action: d runs it. */
fun interface p52 {
    fun d()
}

/** The frame callback of a kind: takes the frame time and gives Unit. */
class i21(@JvmField val kind: Byte) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = Unit
}

/** A frame callback handing the frame time on to its action. */
class nv0(@JvmField val action: (Long) -> Unit, @JvmField val kind: Byte) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = action(frameTimeNanos)
}

/** Stands for Compose's Animatable of a Float; a animates it (a null spec means the default spring). */
class lc(@JvmField val animatable: Animatable<Float, AnimationVector1D>) {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(target: lc?, value: Float, spec: Any?, c: Continuation<Any?>, mask: Int): Any? {
            val call: suspend lc.() -> Any? = { animatable.animateTo(value, spec as AnimationSpec<Float>? ?: spring()) }
            return call.startCoroutineUninterceptedOrReturn(target!!, c)
        }
    }
}

/** Stands for Compose's suspending pointer-input node: the library's PointerInputScope with its handler u. */
class qy2(@JvmField val u: PointerInputEventHandler, scope: PointerInputScope) : PointerInputScope by scope

/** The gesture callbacks TaskRunnerCoroutine feeds. */
interface GestureState {
    fun onTap(offset: androidx.compose.ui.geometry.Offset)
    fun onPress(change: androidx.compose.ui.input.pointer.PointerInputChange)
    fun onDragStart(offset: androidx.compose.ui.geometry.Offset)
    fun onDragEnd()
    fun onDragCancel()
    fun onDrag(amount: androidx.compose.ui.geometry.Offset)
}
