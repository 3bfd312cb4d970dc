// Stands for glance-appwidget's GlanceAppWidgetManager providerKey (b: the provider stored for one receiver) under the name the first commit uses.
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class lu0 {
    private lu0() {}

    public static Preferences.Key<String> b(String receiver) {
        return PreferencesKeys.stringKey("provider:" + receiver);
    }
}
