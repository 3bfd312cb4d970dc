// Stands for compose runtime's rememberCoroutineScope scope and LaunchedEffect under the name the first commit uses.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Effects {
    private Effects() {}

    /** A composition-bound scope, cancelled when the composition forgets it. */
    public static CoroutineScope createScope(Composer composer) {
        // Makes a new scope on each call without remembering it, unlike rememberCoroutineScope;
        // the cancels below run only once a caller remembers it.
        return new ScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }

    public static void launchedEffect(SuspendBlock block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    private static final class ScopeCanceller implements CoroutineScope, RememberObserver {
        private final CoroutineScope scope;

        ScopeCanceller(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override public CoroutineContext getCoroutineContext() { return scope.getCoroutineContext(); }
        @Override public void onRemembered() {}
        @Override public void onForgotten() { CoroutineScopeKt.cancel(scope, null); }
        @Override public void onAbandoned() { CoroutineScopeKt.cancel(scope, null); }
    }
}
