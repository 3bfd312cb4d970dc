// Stands for the library's sub-list view: a window from fromIndex to toIndex backed by the list.
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.Objects;

public final class SubListView extends AbstractList {
    private final List list;
    private final int fromIndex;
    private final int size;

    public SubListView(List list, int fromIndex, int toIndex) {
        Objects.checkFromToIndex(fromIndex, toIndex, list.size());
        this.list = list;
        this.fromIndex = fromIndex;
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        return list.get(fromIndex + Objects.checkIndex(index, size));
    }

    @Override
    public int size() {
        return size;
    }
}
