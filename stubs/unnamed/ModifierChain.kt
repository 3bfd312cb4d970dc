// Stands for Compose's Modifier under the name the first commit uses; of() views a library modifier as one.
package unnamed

import androidx.compose.ui.Modifier

interface ModifierChain : Modifier {
    companion object {
        @JvmStatic
        fun of(modifier: Modifier): ModifierChain =
            modifier as? ModifierChain ?: object : ModifierChain, Modifier by modifier {}
    }
}
