// Stands for kotlinx.coroutines' CompletableDeferred() (b) and runBlocking (E) under the name the first commit uses.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferredKt;

public final class p70 {
    private p70() {}

    public static l51 b() {
        return new l51(CompletableDeferredKt.CompletableDeferred(null));
    }

    public static Object E(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, (Function2) block);
    }
}
