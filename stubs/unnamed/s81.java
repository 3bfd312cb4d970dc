// Stands for compose ui's ComposeUiNode.Constructor (T) under a third first-commit name; see LayoutNodes.
package unnamed;

public final class s81 {
    public static final NodeConstructor T = LayoutNodes.constructor;

    private s81() {}
}
