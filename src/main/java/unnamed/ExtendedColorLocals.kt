package unnamed

import androidx.compose.runtime.CompositionLocal

/** The composition local of the app's extended colours. */
object ExtendedColorLocals {
    @JvmField val current: CompositionLocal<Any?> = AppColorLocals.LOCAL_COLORS.local
}
