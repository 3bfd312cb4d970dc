/*
 * Holds the DataStore Preferences keys for the stored settings as constants, each typed String or
 * Boolean.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/** The keys of the app's stored settings. */
public final class SettingsKeys {
    /**
     * The name string is what DataStore saves, so renaming it leaves earlier saved values
     * unreadable under the new key.
     */
    public static final Preferences.Key<String> THEME = PreferencesKeys.stringKey("theme");
    /**
     * Goals are held as one string, not a set.
     */
    public static final Preferences.Key<String> GOALS = PreferencesKeys.stringKey("goals");
    public static final Preferences.Key<String> REMINDER_TIME = PreferencesKeys.stringKey("reminder_time");
    public static final Preferences.Key<Boolean> NOTIFICATIONS_ENABLED = PreferencesKeys.booleanKey("notifications_enabled");
    public static final Preferences.Key<Boolean> DAILY_QUOTE_ENABLED = PreferencesKeys.booleanKey("daily_quote_enabled");
    public static final Preferences.Key<String> LANGUAGE = PreferencesKeys.stringKey("language");
    public static final Preferences.Key<String> DEVICE_ID = PreferencesKeys.stringKey("device_id");
    public static final Preferences.Key<String> SUBSCRIPTION = PreferencesKeys.stringKey("subscription");
    public static final Preferences.Key<String> BILLING_EMAIL = PreferencesKeys.stringKey("billing_email");

    /**
     * No instances; only the constants are used.
     */
    private SettingsKeys() {}
}
