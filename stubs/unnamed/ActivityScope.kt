// Stands for androidx.lifecycle.LifecycleCoroutineScopeImpl (an activity's lifecycleScope) under the name the first commit uses.
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class ActivityScope(@JvmField val holder: LifecycleHolder, context: ScopeContext) : k30, LifecycleEventObserver {
    override val coroutineContext: CoroutineContext = context.context

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (holder.lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            holder.lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}
