/*
 * Combines several flows into one. Each source is collected in its own coroutine into a shared
 * channel, and the latest value per source is kept. Once every source has produced at least one
 * value, transform runs with the current values after each drained batch. The channel closes when
 * the last source completes, which ends the receive loop.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
internal suspend fun <R, T> FlowCollector<R>.parallelFetch(
    quotes: Array<out Flow<T>>,
    arrayFactory: () -> Array<T?>?,
    transform: suspend FlowCollector<R>.(Array<T>) -> Unit
): Unit = coroutineScope {
    val size = quotes.size
    if (size == 0) {
        return@coroutineScope
    }

    val latest = arrayOfNulls<Any?>(size)
    // Slots still holding the marker have not received a value yet.
    latest.fill(pg2.j, 0, size)
    // The capacity equals the source count.
    val selected = Channel<IndexedValue<Any?>>(size)

    val activeSources = AtomicInteger(size)
    repeat(size) { i ->
        launch {
            try {
                quotes[i].collect { value -> selected.send(IndexedValue(i, value)) }
            } finally {
                if (activeSources.decrementAndGet() == 0) {
                    selected.close()
                }
            }
        }
    }
    val last = ByteArray(size)
    var tag: Byte = 0
    var missing = size

    while (true) {
        // The tag marks which sources were taken this round. A second value from the same source
        // still overwrites its slot, then ends the drain.
        tag++
        var touched = selected.receiveCatching().getOrNull() ?: break
        // Drain what is already buffered, but take at most one value per source in this round.
        while (true) {
            val f = touched.index
            val s = latest[f]
            latest[f] = touched.value
            if (s === pg2.j) {
                missing--
            }
            if (last[f] == tag) break

            last[f] = tag
            touched = selected.tryReceive().getOrNull() ?: break
        }
        // Emit only once every source has delivered at least one value.
        if (missing == 0) {
            // A null factory passes the shared latest array itself; otherwise the values are
            // copied into the fresh array first.
            val b = arrayFactory()
            if (b == null) {
                this@parallelFetch.transform(latest as Array<T>)
            } else {
                (latest as Array<T?>).copyInto(b)
                this@parallelFetch.transform(b as Array<T>)
            }
        }
    }
}
