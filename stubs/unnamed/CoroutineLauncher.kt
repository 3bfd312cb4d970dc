// Stands for kotlinx.coroutines' launch (BuildersKt.launch$default) under the name the first commit uses.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineLauncher {
    /** Launches [block] (a suspend lambda, or an AppInitializer) in [scope]; a null context is the scope's own. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun launch(scope: Any, context: Any?, start: Any?, block: Any, defaults: Int): Job {
        val body: suspend CoroutineScope.() -> Unit =
            if (block is AppInitializer) ({ block() }) else block as suspend CoroutineScope.() -> Unit
        return (scope as CoroutineScope).launch((context as? CoroutineContext) ?: EmptyCoroutineContext, block = body)
    }
}
