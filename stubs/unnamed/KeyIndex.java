// Stands for the key-to-position lookup the comparator orders by (the library's key index).
package unnamed;

public interface KeyIndex {
    int indexOf(Object key);
}
