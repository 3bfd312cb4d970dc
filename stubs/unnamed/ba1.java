// Stands for glance-appwidget's LayoutProto.LayoutDefinition (layout p with index q) under the name the first commit uses.
package unnamed;

public final class ba1 {
    public da1 layout;
    public int layoutIndex;

    public static ot0 o() {
        return new ot0(null, new ba1());
    }

    public void p(da1 layout) {
        this.layout = layout;
    }

    public void q(int index) {
        this.layoutIndex = index;
    }
}
