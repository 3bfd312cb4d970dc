// Stands for kotlin's and the libraries' well-known keys and constants under the name the first commit uses (J: the dispatcher's key; O: Compose's empty draw-cache parameters, density 1 and font scale 1).
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class h5 {
    public static final CoroutineContext.Key J = ContinuationInterceptor.Key;

    public static final hp O = () -> new ea0() {
        @Override public float b() { return 1f; }
        @Override public float m() { return 1f; }
    };

    private h5() {}
}
