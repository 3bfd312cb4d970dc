// Stands for compose ui's stringResource and kotlin's isBlank under the name the first commit uses.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object Strings {
    @JvmStatic fun string(id: Int, composer: Composer): String {
        var text = ""
        composer.call { text = stringResource(id) }
        return text
    }

    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
