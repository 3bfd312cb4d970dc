// Stands for compose ui's LocalContext under the name the first commit uses.
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class LocalContextWrapper {
    public static final CompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();

    private LocalContextWrapper() {}
}
