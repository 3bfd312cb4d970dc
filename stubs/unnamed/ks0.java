// Stands for kotlin.jvm.functions.Function2 (invoke as g) under the name the first commit uses.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ks0 extends Function2 {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
