package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** A text from a string resource: a dialog's title (0) or message (1). */
class ResourceTextLambda(private val id: Int, private val mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call { Text(stringResource(id)) }
}
