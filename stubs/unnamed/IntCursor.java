// Stands for kotlin.collections.IntIterator under the name the first commit uses.
package unnamed;

public abstract class IntCursor extends kotlin.collections.IntIterator {
}
