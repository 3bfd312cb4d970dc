// Stands for kotlin's and the libraries' well-known keys under the name the first commit uses (J: the dispatcher's key).
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class h5 {
    public static final CoroutineContext.Key J = ContinuationInterceptor.Key;

    private h5() {}
}
