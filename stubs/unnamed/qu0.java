// Stands for glance-appwidget's GlanceAppWidgetManager keys (g: the set of receiver names) under the name the first commit uses.
package unnamed;

public final class qu0 {
    public static final i82 g = i82.stringSet("list::Providers");

    private qu0() {}
}
