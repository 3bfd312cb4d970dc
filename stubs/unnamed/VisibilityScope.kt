// Stands for foundation-layout's ColumnScope as the support form's body receives it; animatedModifier(fill) is weight(1f, fill).
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

class VisibilityScope private constructor(private val scope: ColumnScope) {
    fun animatedModifier(fill: Boolean): Modifier = with(scope) { Modifier.weight(1f, fill) }

    companion object {
        @JvmStatic fun of(scope: Any?): VisibilityScope = scope as? VisibilityScope ?: VisibilityScope(scope as ColumnScope)
    }
}
