// Stands for kotlin.ranges.IntProgressionIterator (hasMore: its hasNext field) under the name the first commit uses.
package unnamed;

public final class IndexRangeIterator extends IntCursor {
    private final int last;
    private int next;
    public boolean hasMore;

    public IndexRangeIterator(int first, int last) {
        this.last = last;
        this.next = first;
        this.hasMore = first <= last;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == last) {
            hasMore = false;
        } else {
            next++;
        }
        return value;
    }
}
