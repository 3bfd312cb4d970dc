// Stands for androidx.datastore.preferences.core.(Mutable)Preferences under the name the first commit uses: hands every call on to p.
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.Map;

public final class mq1 {
    public final Preferences p;
    /** The live entry map of a mutable p (null for read-only preferences). */
    public final Map a;

    public mq1(Preferences p) {
        this.p = p;
        this.a = p instanceof MutablePreferences ? ((MutablePreferences) p).getPreferencesMap$datastore_preferences_core() : null;
    }

    /** checkNotFrozen */
    public void b() {
        ((MutablePreferences) p).checkNotFrozen$datastore_preferences_core();
    }

    public Object c(i82 key) {
        return p.get(key.key);
    }

    public void d(i82 key, Object value) {
        ((MutablePreferences) p).set(key.key, value);
    }

    public void e(i82 key, Object value) {
        ((MutablePreferences) p).set(key.key, value);
    }

    public mq1 f() {
        return new mq1(p.toMutablePreferences());
    }

    public mq1 g() {
        return new mq1(p.toPreferences());
    }
}
