// Stands for compose ui's materializeModifier, foundation's offset and material3's Button and IconButton under the name the first commit uses.
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

object Widgets {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic fun offsetY(modifier: Modifier, y: Float): Modifier = modifier.offset(y = y.dp)

    /** A full-width button with a text; bit 2 of defaults leaves out the modifier, bit 3 the enabled flag. */
    @JvmStatic fun primaryButton(text: String, onClick: Action, modifier: Modifier?, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composer.call {
            Button({ onClick.invoke() }, (modifier ?: Modifier).fillMaxWidth(), enabled || defaults and 8 != 0) { Text(text) }
        }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun iconButton(onClick: Action, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: @Composable () -> Unit,
                              composer: Composer, changed: Int, defaults: Int) =
        composer.call { IconButton({ onClick.invoke() }, modifier ?: Modifier, enabled || defaults and 4 != 0, content = content) }
}
