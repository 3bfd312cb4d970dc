// Stands for kotlin's AbstractList iterator over an enum's entries under the name the first commit uses.
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class EntryIterator implements Iterator {
    private final List list;
    private int index;

    public EntryIterator(List list, byte mode) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        return list.get(index++);
    }
}
