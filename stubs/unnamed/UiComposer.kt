// Stands for Compose's Composer under the name the first commit uses: holds the library's composer (the runtime's Composer is sealed); of() wraps what Compose passes.
package unnamed

import androidx.compose.runtime.Composer

class UiComposer(@JvmField val composer: Composer) {
    companion object {
        @JvmStatic
        fun of(composer: Any?): UiComposer? = when (composer) {
            null, is UiComposer -> composer as UiComposer?
            else -> UiComposer(composer as Composer)
        }
    }
}
