// Stands for material3's Icon(ImageVector) under the name the first commit uses.
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    @JvmStatic fun icon(image: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.call { Icon(image, contentDescription, modifier, Color(tint.toULong())) }
}
