// Stands for compose ui's ComposeUiNode.Companion (c) under the name the first commit uses.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class xx {
    public static final Object c = ComposeUiNode.Companion;

    private xx() {}
}
