package unnamed

import androidx.compose.ui.graphics.Color

/** The app's colours beyond the palette: secondary text, outlines, the selected container. */
open class ExtendedColors(
    @JvmField val secondaryText: Long,
    @JvmField val outline: Long,
    @JvmField val selectedContainer: Long,
)

/** The extended colours under the support form's name. */
class AppColors(secondaryText: Long, outline: Long, selectedContainer: Long) : ExtendedColors(secondaryText, outline, selectedContainer) {
    companion object {
        @JvmField val LIGHT = AppColors(Palette.pack(Color(0xFF6B6780)), Palette.pack(Color(0xFFD4D0E0)), Palette.pack(Color(0xFFEDE8FF)))
        @JvmField val DARK = AppColors(Palette.pack(Color(0xFFB4AFC8)), Palette.pack(Color(0xFF4A4658)), Palette.pack(Color(0xFF352D5C)))
    }
}
