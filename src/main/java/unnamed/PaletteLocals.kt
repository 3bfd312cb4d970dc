package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition local of the app's palette; the light palette unless a theme provides another. */
object PaletteLocals {
    @JvmField val current: ProvidableCompositionLocal<Palette> = staticCompositionLocalOf { Palette.LIGHT }
    @JvmField val LOCAL_PALETTE: CompositionLocal<Palette> = current
}
