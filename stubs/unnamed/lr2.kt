// Stands for foundation-layout's fillMaxWidth (a) and height (c) under the name the first commit uses.
package unnamed

import androidx.compose.ui.Modifier

object lr2 {
    @JvmField val a: Modifier = Sizes.fillMaxWidth

    @JvmStatic fun c(modifier: Modifier, height: Float): Modifier = Sizes.height(modifier, height)
}
