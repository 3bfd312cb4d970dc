// Stands for kotlin.jvm.functions.Function3 (invoke as e) under the name the first commit uses.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ls0 extends Function3 {
    Object e(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return e(first, second, third);
    }
}
