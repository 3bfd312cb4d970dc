// Stands for androidx.lifecycle's LifecycleCoroutineScopeImpl under the name the first commit uses: a scope tied to lifecycle e.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public class ke1 implements CoroutineScope, LifecycleEventObserver {
    public final ve1 e;
    public final CoroutineContext context;

    public ke1(ve1 lifecycle, CoroutineContext context) {
        this.e = lifecycle;
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Once the lifecycle is destroyed the observer leaves and the scope's job is cancelled.
        if (e.i().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            e.lifecycle.removeObserver(this);
            JobKt.cancel(context, null);
        }
    }
}
