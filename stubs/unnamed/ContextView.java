// Stands for kotlin.coroutines.CoroutineContext as k30.j() returns it (get as p): hands every call on to the library's context.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ContextView implements CoroutineContext {
    public final CoroutineContext context;

    public ContextView(CoroutineContext context) {
        this.context = context;
    }

    public z20 p(CoroutineContext.Key key) {
        Element element = context.get(key);
        if (element instanceof CoroutineDispatcher && !(element instanceof z20)) {
            return new d30((CoroutineDispatcher) element);
        }
        return (z20) element;
    }

    @Override public <E extends Element> E get(Key<E> key) { return context.get(key); }
    @Override public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) { return context.fold(initial, operation); }
    @Override public CoroutineContext plus(CoroutineContext other) { return context.plus(other); }
    @Override public CoroutineContext minusKey(Key<?> key) { return context.minusKey(key); }
}
