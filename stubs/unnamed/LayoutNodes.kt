// Stands for compose ui's layout node factory and setters under the names the first commit uses; the same objects as NodeSetters.
package unnamed

import androidx.compose.ui.Alignment

object LayoutNodes {
    @JvmField val constructor = NodeConstructor()
    @JvmField val START: Alignment.Horizontal = NodeSetters.start
    @JvmField val CENTER: Alignment = NodeSetters.center
    @JvmField val SET_MEASURE_POLICY = NodeSetters.setMeasurePolicy
    @JvmField val SET_LOCALS = NodeSetters.setLocalMap
    @JvmField val SET_KEY_HASH = NodeSetters.setKeyHash
    @JvmField val SET_MODIFIER = NodeSetters.setModifier
}
