// Stands for the small holders and runners the flow helpers are handed, whose library is not served.
package unnamed

import kotlin.coroutines.CoroutineContext

/** Receiver of a delayed action. */
interface ActionTarget

/** Polling settings: the delay before an action runs. */
class PollConfig(@JvmField val delayMs: Long)

/** A value wrapped with its type, as the action receives it. */
data class TypedItem(val value: Any?)

/** Holds the target that packed dimensions are saved to. */
class DimensionHolder(@JvmField val target: Target) {
    fun interface Target {
        fun save(packed: Long)
    }
}

/** State handed on by a forwarding collector. */
class StateHolder(@JvmField var value: Any? = null)

/** A state bound to the coroutine context it is used in. */
data class ContextBoundState(val state: StateHolder, val context: CoroutineContext)

/** Runs collection blocks; tells whether it is running and idle, and is prepared before each block. */
interface FlowRunner {
    fun isRunning(): Boolean
    fun isIdle(): Boolean
    fun prepare(first: Boolean, second: Boolean)
    suspend fun run(flag: Boolean, block: suspend () -> Unit): Any?
}
