// Stands for the pieces loadAndFollow takes, whose library is not served: a source that loads an item and tells
// of later versions, a reference to the current item, and the callbacks that follow it.
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** What to load. */
class Retrieval(@JvmField val key: Any?)

/** ONCE hands the sink the item as first stored; FOLLOW hands it every item the reference holds. */
enum class Mode { ONCE, FOLLOW }

fun interface ResultSink {
    fun accept(item: Any?)
}

interface ItemSource {
    suspend fun loadItem(retrieval: Retrieval, pollingInterval: Long): Any?

    /** Later versions of what [retrieval] loads. */
    fun updates(retrieval: Retrieval): Flow<Any?>
}

/** The current item; runWith runs the callbacks side by side until both end. */
class ItemRef {
    private val state = MutableStateFlow<Any?>(null)
    val items: Flow<Any?> get() = state

    var value: Any?
        get() = state.value
        set(item) { state.value = item }

    suspend fun runWith(sync: SyncCallback, override: OverrideCallback) = coroutineScope {
        launch { sync() }
        launch { override() }
        Unit
    }
}

/** Keeps the sink in step with the reference, as the mode says. */
class SyncCallback(val loader: ItemSource, val ref: ItemRef, val mode: Mode, val sink: ResultSink) : suspend () -> Unit {
    override suspend fun invoke() {
        if (mode == Mode.ONCE) sink.accept(ref.value) else ref.items.collect { sink.accept(it) }
    }
}

/** Overrides the stored item with each later version the source tells of. */
class OverrideCallback(val loader: ItemSource, val ref: ItemRef, val retrieval: Retrieval, val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        loader.updates(retrieval).collect { ref.value = it }
    }
}
