// Stands for compose ui's Color constants (packed as a Long) under the name the first commit uses.
package unnamed

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmField val black: Long = Color.Black.value.toLong()
}
