// Stands for kotlin.coroutines.CoroutineContext.Element under the name the first commit uses.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface z20 extends CoroutineContext.Element {
}
