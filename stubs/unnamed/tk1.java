// Stands for library statics R8 gathered under one name: H is kotlinx.coroutines' CoroutineScope.isActive.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class tk1 {
    private tk1() {}

    public static boolean H(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }
}
