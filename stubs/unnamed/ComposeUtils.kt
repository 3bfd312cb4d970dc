// Stands for foundation's Modifier.background and compose runtime's rememberComposableLambda under the name the first commit uses.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object ComposeUtils {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /**
     * Always passes tracked as true, unlike Compose's composableLambda, which takes tracked as an
     * argument.
     */
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): @Composable () -> Unit {
        var lambda: (@Composable () -> Unit)? = null
        @Suppress("UNCHECKED_CAST")
        composer.call { lambda = rememberComposableLambda(key, true, block) as @Composable () -> Unit }
        return lambda!!
    }
}
