// Stands for activity-compose's BackHandler plus foundation's systemBarsPadding, RectangleShape and BorderStroke under the name the first commit uses.
package unnamed

import androidx.activity.compose.BackHandler as ActivityBackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object BackHandler {
    @JvmField val rectangleShape: Shape = RectangleShape

    /**
     * Ignores enabled and always registers an enabled handler, unlike activity-compose's
     * BackHandler, which honours it.
     */
    @JvmStatic fun backHandler(enabled: Boolean, onBack: Action, composer: Composer, changed: Int) =
        composer.call { ActivityBackHandler(true) { onBack.invoke() } }

    @JvmStatic fun systemBarsPadding(modifier: Modifier): Modifier = modifier.systemBarsPadding()

    @JvmStatic fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
