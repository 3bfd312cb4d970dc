// Stands for material3's OutlinedTextField, SingleChoiceSegmentedButtonRow and SegmentedButton under the names the first commit uses
// (TextFields.outlinedField; CommonUtils' segmentedRow and segmentedButton hand on here).
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Hands value (null as empty), onValueChange, modifier, enabled, label, keyboard options and
 * singleLine on to OutlinedTextField. It ignores readOnly, placeholder, keyboardActions, maxLines,
 * minLines, visualTransformation and interactionSource, which OutlinedTextField honours. So the
 * field here is always editable, shows no placeholder and keeps Compose's default line limits and
 * transformation.
 */
object TextFields {
    @JvmStatic fun outlinedField(value: String?, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Any?, label: Any,
                                 placeholder: Any?, keyboard: KeyboardConfig?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
                                 visualTransformation: Any?, interactionSource: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        composer.call {
            OutlinedTextField(value.orEmpty(), onValueChange, modifier, enabled, label = label.erased<@Composable () -> Unit>(),
                keyboardOptions = keyboard?.options ?: KeyboardOptions.Default, singleLine = singleLine)
        }
}

@OptIn(ExperimentalMaterial3Api::class)
object SegmentedButtons {
    @JvmStatic fun row(modifier: Modifier, space: Float, content: Any, composer: Composer) = composer.call {
        SingleChoiceSegmentedButtonRow(modifier, if (space == 0f) SegmentedButtonDefaults.BorderWidth else space.dp,
            content.erased<@Composable SingleChoiceSegmentedButtonRowScope.() -> Unit>())
    }

    @JvmStatic fun button(scope: SingleChoiceSegmentedButtonRowScope, selected: Boolean, onClick: () -> Unit, shape: Shape, modifier: Modifier?,
                          icon: Any, label: Any, composer: Composer) = composer.call {
        with(scope) {
            SegmentedButton(selected, onClick, shape, modifier ?: Modifier, icon = icon.erased<@Composable () -> Unit>(),
                label = label.erased<@Composable () -> Unit>())
        }
    }
}
