/*
 * Orders KeyedItems by the position keyFunction gives their keys. Kinds 0 and 1 sort ascending and
 * every other kind sorts descending, by swapping which item's position is compared first.
 */
package unnamed;

import java.util.Comparator;

public final class KeyOrderComparator implements Comparator {
    public final byte kind;
    public final KeyIndex keyFunction;

    public KeyOrderComparator(KeyIndex keyFunction, byte kind) {
        this.kind = kind;
        this.keyFunction = keyFunction;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        return switch (this.kind) {
            // The boxed index is compared with Integer.compareTo, so position 2 sorts before
            // position 5 here and after it in the descending cases.
            case 0, 1 -> ((Integer) keyFunction.indexOf(((KeyedItem) o1).getKey())).compareTo(keyFunction.indexOf(((KeyedItem) o2).getKey())); // Ascending
            case 2 -> ((Integer) keyFunction.indexOf(((KeyedItem) o2).getKey())).compareTo(keyFunction.indexOf(((KeyedItem) o1).getKey())); // Descending
            default -> ((Integer) keyFunction.indexOf(((KeyedItem) o2).getKey())).compareTo(keyFunction.indexOf(((KeyedItem) o1).getKey())); // Descending
        };
    }
}
