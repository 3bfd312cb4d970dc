// Stands for foundation-layout's Arrangement.spacedBy (a spaced arrangement with an alignment lambda) under the name the first commit uses.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
