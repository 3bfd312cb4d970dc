// Stands for androidx.datastore.preferences.core.Preferences.Key under the name the first commit uses; key is the library's own.
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class i82 {
    public final Preferences.Key key;

    public i82(Preferences.Key key) {
        this.key = key;
    }

    public static i82 string(String name) {
        return new i82(PreferencesKeys.stringKey(name));
    }

    public static i82 bool(String name) {
        return new i82(PreferencesKeys.booleanKey(name));
    }

    public static i82 stringSet(String name) {
        return new i82(PreferencesKeys.stringSetKey(name));
    }
}
