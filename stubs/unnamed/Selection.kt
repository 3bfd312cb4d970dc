// Stands for foundation's Modifier.selectable under the name the first commit uses.
package unnamed

import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier

object Selection {
    @JvmStatic fun selectable(modifier: Modifier, selected: Boolean, role: SemanticRole, onClick: Action): Modifier =
        modifier.selectable(selected, role = role.role()) { onClick.invoke() }
}
