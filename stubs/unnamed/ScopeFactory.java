// Stands for CoroutineContext.plus (a job combined with a dispatcher) under the name the first commit uses.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopeFactory {
    /** dispatcher is a DefaultDispatcher or a library dispatcher. */
    public static ScopeContext combine(JobHandle job, Object dispatcher) {
        CoroutineContext context = dispatcher instanceof DefaultDispatcher ? ((DefaultDispatcher) dispatcher).dispatcher : (CoroutineContext) dispatcher;
        return new ScopeContext(job.job.plus(context));
    }
}
