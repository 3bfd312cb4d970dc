// Stands for library statics R8 gathered under one name: G is lifecycle's viewModelScope,
// Q foundation's rememberScrollState, Z its verticalScroll.
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class tk1 {
    private tk1() {}

    public static CoroutineScope G(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static ScrollState Q(Composer composer) {
        return MaterialWidgets.rememberScrollState(composer);
    }

    public static Modifier Z(Modifier modifier, ScrollState state) {
        return MaterialWidgets.verticalScroll(modifier, state);
    }
}
