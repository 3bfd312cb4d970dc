// Stands for kotlin.coroutines.CoroutineContext under the name the first commit uses.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ExecutionContext extends CoroutineContext {
}
