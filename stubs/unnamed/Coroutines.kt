// Stands for kotlinx.coroutines' builders under the name the first commit uses (runWithContext: withContext; newJob: Job()).
// A Kotlin object so that Kotlin callers get a suspending call; Java callers reach its @JvmStatic members.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

object Coroutines {
    suspend fun runWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
        withContext(context, block)

    @JvmStatic
    fun newJob(): JobHandle = JobHandle(Job())
}
