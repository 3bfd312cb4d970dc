// Stands for kotlinx.coroutines.CoroutineDispatcher under the name the first commit uses: hands every dispatch on to the library's dispatcher.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class d30 extends CoroutineDispatcher implements z20 {
    public final CoroutineDispatcher dispatcher;

    public d30(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
