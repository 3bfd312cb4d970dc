package unnamed

import androidx.compose.ui.graphics.Color

/** The app's colours beyond the palette: secondary text, outlines, the selected container. */
class ExtendedColors(
    @JvmField val secondaryText: Long,
    @JvmField val outline: Long,
    @JvmField val selectedContainer: Long,
) {
    companion object {
        @JvmField val LIGHT = ExtendedColors(Palette.pack(Color(0xFF6B6780)), Palette.pack(Color(0xFFD4D0E0)), Palette.pack(Color(0xFFEDE8FF)))
    }
}
