package unnamed

import androidx.compose.runtime.CompositionLocal

/** The composition local of the app's extended colours, as the settings screen names it. */
object jk0 {
    @JvmField val c: CompositionLocal<Any?> = AppColorLocals.LOCAL_COLORS.local
}
