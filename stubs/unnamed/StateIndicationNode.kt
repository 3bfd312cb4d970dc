// Stands for compose foundation's DefaultDebugIndication node: a dark overlay while pressed, a lighter one while hovered or focused.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

class StateIndicationNode : Modifier.Node(), DrawModifierNode {
    var pressed = false
    var hovered = false
    var focused = false

    override fun ContentDrawScope.draw() {
        drawContent()
        if (pressed) {
            drawRect(Color.Black.copy(alpha = 0.3f), size = size)
        } else if (hovered || focused) {
            drawRect(Color.Black.copy(alpha = 0.1f), size = size)
        }
    }
}

/** Asks for a redraw of the node (compose's DrawModifierNode.invalidateDraw). */
fun invalidateDraw(node: StateIndicationNode) = node.invalidateDraw()
