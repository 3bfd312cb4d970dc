// Stands for glance-appwidget's GlanceAppWidgetManager providerKey (b: the provider stored for one receiver) under the name the first commit uses.
package unnamed;

public final class lu0 {
    private lu0() {}

    public static i82 b(String receiver) {
        return i82.string("provider:" + receiver);
    }
}
