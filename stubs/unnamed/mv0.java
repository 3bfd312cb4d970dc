// Stands for kotlinx.coroutines.GlobalScope (e) under the name the first commit uses.
package unnamed;

import kotlinx.coroutines.GlobalScope;

public final class mv0 {
    public static final k30 e = (k30) k30.of(GlobalScope.INSTANCE);

    private mv0() {}
}
