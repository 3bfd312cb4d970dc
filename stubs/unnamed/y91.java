// Stands for glance-appwidget's LayoutProto.LayoutConfig.Builder under the name the first commit uses.
package unnamed;

public final class y91 extends ot0 {
    public y91(z91 e, z91 f) {
        super(e, f);
    }
}
