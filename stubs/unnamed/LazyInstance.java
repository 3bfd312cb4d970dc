// Stands for kotlin.Lazy (synchronized) under the name the first commit uses; getValue makes the value on first access.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyInstance {
    private final Lazy lazy;

    public LazyInstance(Function0 initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
