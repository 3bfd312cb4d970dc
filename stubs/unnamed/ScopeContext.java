// Stands for kotlin.coroutines.CoroutineContext (a job plus a dispatcher) under the name the first commit uses.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopeContext {
    public final CoroutineContext context;

    public ScopeContext(CoroutineContext context) {
        this.context = context;
    }
}
