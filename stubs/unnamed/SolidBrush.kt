// Stands for compose ui's SolidColor brush (colour packed as a Long) under the name the first commit uses.
package unnamed

import androidx.compose.ui.graphics.Color

class SolidBrush(private val value: Long) {
    fun color(): Color = Color(value.toULong())
}
