// Stands for lifecycle-runtime-compose's LocalLifecycleOwner under the name the first commit uses.
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

public final class LifecycleLocals {
    public static final CompositionLocal current = LocalLifecycleOwnerKt.getLocalLifecycleOwner();

    private LifecycleLocals() {}
}
