// Stands for foundation's verticalScroll/rememberScrollState, material3's TextButton and AlertDialog, and the Filled.CheckCircle icon cache under the name the first commit uses.
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object MaterialWidgets {
    @JvmField var checkCircleIcon: ImageVector? = null

    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState {
        var state: ScrollState? = null
        composer.call { state = rememberScrollState() }
        return state!!
    }

    /** Bit 2 of defaults leaves out the enabled flag (enabled). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun textButton(onClick: Action, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, content: @Composable RowScope.() -> Unit,
                              composer: Composer, changed: Int, defaults: Int) =
        composer.call {
            // Shape, colours and elevation are ignored here, unlike TextButton, which draws with
            // the ones it is given.
            TextButton({ onClick.invoke() }, modifier ?: Modifier, enabled || defaults and 4 != 0, content = content)
        }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun alertDialog(onDismiss: Action, confirmButton: @Composable () -> Unit, modifier: Modifier?, dismissButton: (@Composable () -> Unit)?,
                               title: (@Composable () -> Unit)?, text: (@Composable () -> Unit)?, shape: Any?,
                               containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, properties: Any?,
                               composer: Composer, changed: Int, defaults: Int) =
        composer.call {
            // Shape, the four colours and properties are ignored here, so AlertDialog's own
            // defaults apply instead of the values passed.
            AlertDialog({ onDismiss.invoke() }, confirmButton, modifier ?: Modifier, dismissButton, title = title, text = text)
        }
}
