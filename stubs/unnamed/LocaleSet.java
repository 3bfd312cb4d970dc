// Stands for androidx.core.os.LocaleListCompat under the name the first commit uses; list is the library's own.
package unnamed;

import androidx.core.os.LocaleListCompat;

import java.util.Locale;

public final class LocaleSet {
    public final LocaleListCompat list;

    public LocaleSet(LocaleListCompat list) {
        this.list = list;
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public int size() {
        return list.size();
    }

    public Locale get(int index) {
        return list.get(index);
    }
}
