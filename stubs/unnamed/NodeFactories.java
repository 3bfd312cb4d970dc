// Stands for compose ui's ComposeUiNode.Constructor under a second first-commit name; see LayoutNodes.
package unnamed;

public final class NodeFactories {
    public static final NodeConstructor LAYOUT_NODE = LayoutNodes.constructor;

    private NodeFactories() {}
}
