// Stands for compose ui's semantics Role (0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image, 6 drop-down list) under the name the first commit uses.
package unnamed

import androidx.compose.ui.semantics.Role

class SemanticRole(private val value: Int) {
    fun role(): Role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[value]
}
