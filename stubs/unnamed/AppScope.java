// Stands for kotlinx.coroutines' ContextScope (an app-wide CoroutineScope) under the name the first commit uses.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class AppScope implements k30 {
    private final CoroutineContext context;

    public AppScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
