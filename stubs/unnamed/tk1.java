// Stands for library statics R8 gathered under one name: Q is foundation's rememberScrollState, Z its verticalScroll.
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class tk1 {
    private tk1() {}

    public static ScrollState Q(Composer composer) {
        return MaterialWidgets.rememberScrollState(composer);
    }

    public static Modifier Z(Modifier modifier, ScrollState state) {
        return MaterialWidgets.verticalScroll(modifier, state);
    }
}
