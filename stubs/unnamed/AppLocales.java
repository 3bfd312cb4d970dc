// Stands for appcompat's AppCompatDelegate application locales (current: getApplicationLocales; set: setApplicationLocales) under the name the first commit uses.
package unnamed;

import androidx.core.os.LocaleListCompat;

public final class AppLocales {
    private static volatile LocaleListCompat locales = LocaleListCompat.getEmptyLocaleList();

    private AppLocales() {}

    public static LocaleSet current() {
        return new LocaleSet(locales);
    }

    /** The app's own language, e.g. "de"; an empty list follows the system again. */
    public static void set(LocaleListCompat list) {
        locales = list;
    }
}
