// Stands for material3's Surface under the name the first commit uses; a 0 content colour takes Surface's default.
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The background is always taken from color, so Surface's own default colour never applies;
 * changed and defaults are ignored.
 */
object Surfaces {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun surface(modifier: Modifier, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
                           border: BorderStroke?, content: @Composable () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.call {
            val background = Color(color.toULong())
            Surface(modifier, shape, background, if (contentColor == 0L) contentColorFor(background) else Color(contentColor.toULong()),
                tonalElevation.dp, shadowElevation.dp, border, content)
        }
}
