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

        fun pack(color: Color): Long = color.value.toLong()
    }
}
