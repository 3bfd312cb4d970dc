// Stands for kotlinx.coroutines' cancel(CoroutineContext, cause) (l) under the name the first commit uses.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class nd0 {
    private nd0() {}

    public static void l(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }
}
