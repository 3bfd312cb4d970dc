// Stands for Compose's lazy-layout semantics pieces under the names the first commit uses: the item keys, the list state over the library's LazyListState, launch and require.
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Stands for kotlin.jvm.functions.Function1 under the name the first commit uses. */
interface Callback1 : (Any?) -> Any?

/** Stands for Compose's LazyLayoutItemProvider as far as keys go: the item count and each item's key. */
interface ItemKeys {
    fun count(): Int
    fun keyAt(index: Int): Any
}

/** The list's scrolling state (the library's LazyListState), its current keys and the scope it scrolls in. */
class ListState(@JvmField val lazyState: LazyListState, private val scope: CoroutineScope, keys: () -> ItemKeys) {
    fun interface Current {
        fun current(): Any
    }

    @JvmField
    val itemKeys = Current(keys)

    fun coroutineScope(): CoroutineScope = scope
}

/** Stands for kotlinx.coroutines' launch with its defaults (a null context or start means the default). */
object Launcher {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
}

/** Stands for kotlin's require failure: throws IllegalArgumentException with the message. */
object Requirements {
    @JvmStatic
    fun fail(message: String) {
        throw IllegalArgumentException(message)
    }
}
