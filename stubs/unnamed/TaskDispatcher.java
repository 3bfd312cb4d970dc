// Stands for kotlinx.coroutines.CoroutineDispatcher under the name the first commit uses; of() hands a library dispatcher in.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class TaskDispatcher extends CoroutineDispatcher {
    /** The given dispatcher as a TaskDispatcher: itself when it is one, else one that dispatches through it. */
    public static TaskDispatcher of(CoroutineDispatcher dispatcher) {
        if (dispatcher instanceof TaskDispatcher) {
            return (TaskDispatcher) dispatcher;
        }
        return new TaskDispatcher() {
            @Override public boolean isDispatchNeeded(CoroutineContext context) { return dispatcher.isDispatchNeeded(context); }
            @Override public void dispatch(CoroutineContext context, Runnable block) { dispatcher.dispatch(context, block); }
            @Override public String toString() { return dispatcher.toString(); }
        };
    }
}
