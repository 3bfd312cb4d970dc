// Stands for kotlin.enums.EnumEntries (an enum's constants as a list) under the name the first commit uses.
package unnamed;

import java.util.AbstractList;

public class EntryList extends AbstractList {
    private final Object[] entries;

    public EntryList(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }

    public int count() {
        return entries.length;
    }
}
