// Stands for library statics R8 gathered under one name: i is kotlinx's MutableStateFlow(value), F compose ui's materialize.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.MutableStateFlow

object v83 {
    @JvmStatic fun i(initial: ViewState): tu2 = StateCell(MutableStateFlow(initial))

    @JvmStatic fun F(composer: Composer, modifier: Modifier): Modifier = Widgets.materialize(composer, modifier)
}
