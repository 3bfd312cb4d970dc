// Stands for Compose's ProvidableCompositionLocal under the name the first commit uses: kind 0 a static local, else a dynamic one.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

class LocalKey(defaultFactory: () -> Any?, kind: Byte) {
    @JvmField
    val local: ProvidableCompositionLocal<Any?> =
        if (kind == 0.toByte()) staticCompositionLocalOf(defaultFactory) else compositionLocalOf(defaultFactory = defaultFactory)
}
