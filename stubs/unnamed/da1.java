// Stands for glance-appwidget's LayoutProto.LayoutNode (a layout's shape) under the name the first commit uses.
package unnamed;

public final class da1 {
}
