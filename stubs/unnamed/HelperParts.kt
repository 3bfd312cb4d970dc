// Stands for the library types and checks SharedHelpers' outlined helpers take, whose library is not served
// (the checks hand on to androidx.core's Preconditions).
package unnamed

import androidx.core.util.Preconditions

/** The helpers' own contract; no member of it is called. */
interface SharedContract

/** A parser made for one input. */
class ParsedValue

object InputChecks {
    @JvmStatic fun verify(input: String?) { Preconditions.checkNotNull(input) }
}

object FormatChecks {
    @JvmStatic fun verify(input: String?) { Preconditions.checkStringNotEmpty(input) }
}

object IntChecks {
    @JvmStatic fun check(value: Int) { Preconditions.checkArgumentNonnegative(value) }
}

interface Anchor
interface Handle
interface Span
interface Interval

data class IndexValue(val index: Int)
data class HandleIndex(val index: Int)
data class IntervalPair(val start: Interval, val end: Interval)

/** A packed two-part value boxed for printing, like compose's value classes. */
data class PackedValue(val packed: Long) {
    companion object {
        @JvmStatic fun box(packed: Long) = PackedValue(packed)
    }
}

/** A position-based channel whose owner validates it before it moves. */
interface Channel {
    fun owner(): Owner
    fun advanceTo(position: Long)

    interface Owner {
        fun validate()
    }
}

/** Runs [action] on each non-null value SharedHelpers.ifPresent sees. */
object Hooks {
    @JvmStatic var action: () -> Unit = {}

    @JvmStatic fun onValue() = action()
}

/** Something closeResource can close; AutoCloseable ones close themselves. */
interface Resource {
    @Throws(Exception::class)
    fun close()
}
