// Stands for Compose's ContentScale under the name the first commit uses; of() views a library scale as one.
package unnamed

import androidx.compose.ui.layout.ContentScale

interface ContentScaling : ContentScale {
    companion object {
        @JvmStatic
        fun of(scale: ContentScale): ContentScaling =
            scale as? ContentScaling ?: object : ContentScaling, ContentScale by scale {}
    }
}
