// Stands for kotlinx.coroutines.CoroutineScope under the name the first commit uses; of() hands a library scope in.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface k30 extends CoroutineScope {
    /** The scope's context, viewed under the first commit's name (j). */
    default ContextView j() {
        return new ContextView(getCoroutineContext());
    }

    /** The given value as a k30 when it is a scope: itself when it is one, else a view on the same context. */
    static Object of(Object value) {
        if (!(value instanceof CoroutineScope) || value instanceof k30) {
            return value;
        }
        CoroutineScope scope = (CoroutineScope) value;
        return new k30() {
            @Override public CoroutineContext getCoroutineContext() { return scope.getCoroutineContext(); }
            @Override public String toString() { return scope.toString(); }
        };
    }
}
