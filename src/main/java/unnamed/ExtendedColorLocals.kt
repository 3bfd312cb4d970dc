package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition local of the app's extended colours. */
object ExtendedColorLocals {
    @JvmField val current: CompositionLocal<ExtendedColors> = staticCompositionLocalOf { ExtendedColors.LIGHT }
}
