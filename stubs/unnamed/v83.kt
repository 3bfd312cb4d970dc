// Stands for compose ui's materialize (F) under the name the first commit uses.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object v83 {

    @JvmStatic fun F(composer: Composer, modifier: Modifier): Modifier = Widgets.materialize(composer, modifier)
}
