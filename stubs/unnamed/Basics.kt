// Stands for foundation-layout's Spacer and compose ui's painterResource under the name the first commit uses.
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object Basics {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = composer.call { Spacer(modifier) }

    @JvmStatic fun painter(id: Int, composer: Composer): Painter {
        var painter: Painter? = null
        composer.call { painter = painterResource(id) }
        return painter!!
    }
}
