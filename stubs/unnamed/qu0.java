// Stands for glance-appwidget's GlanceAppWidgetManager keys (g: the set of receiver names) under the name the first commit uses.
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.Set;

public final class qu0 {
    public static final Preferences.Key<Set<String>> g = PreferencesKeys.stringSetKey("list::Providers");

    private qu0() {}
}
