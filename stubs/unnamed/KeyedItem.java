// Stands for an item that carries a key (the library's keyed item).
package unnamed;

public interface KeyedItem {
    Object getKey();
}
