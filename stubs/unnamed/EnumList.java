// Stands for kotlin.enums.EnumEntries under a second first-commit name; see EntryList.
package unnamed;

public final class EnumList extends EntryList {
    public EnumList(Object[] entries) {
        super(entries);
    }
}
