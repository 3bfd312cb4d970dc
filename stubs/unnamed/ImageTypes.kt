// Stands for Compose's image parameters under the names the first commit uses: Painter and Alignment.
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.painter.Painter

/** Stands for Compose's Painter: holds the library's painter. */
class ImagePainter(@JvmField val painter: Painter)

/** Stands for Compose's Alignment; of() views a library alignment as one. */
interface AlignmentSpec : Alignment {
    companion object {
        @JvmStatic
        fun of(alignment: Alignment): AlignmentSpec =
            alignment as? AlignmentSpec ?: object : AlignmentSpec, Alignment by alignment {}
    }
}
