/*
 * Holds the app's light and dark main colours as Long values packed from Compose Color; readers
 * unpack them with Color(value.toULong()).
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** The app's main colours, packed as Color values. */
class Palette(
    @JvmField val primary: Long,
    @JvmField val background: Long,
    @JvmField val errorColor: Long,
    @JvmField val accentColor: Long,
) {
    companion object {
        @JvmField val LIGHT = Palette(pack(Color(0xFF3A2E6E)), pack(Color.White), pack(Color(0xFFC62828)), pack(Color(0xFF7C5CFF)))
        @JvmField val DARK = Palette(pack(Color(0xFFD0C4FF)), pack(Color(0xFF1C1B22)), pack(Color(0xFFFFB4AB)), pack(Color(0xFFB9A6FF)))

        /**
         * Color.value is a ULong, and toLong keeps the same 64 bits, so the colour round-trips
         * exactly.
         */
        fun pack(color: Color): Long = color.value.toLong()
    }
}
