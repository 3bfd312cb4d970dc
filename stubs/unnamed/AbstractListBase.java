// Stands for kotlin.collections.AbstractList; the int argument is the unused marker the first commit passes.
package unnamed;

public abstract class AbstractListBase extends kotlin.collections.AbstractList {
    protected AbstractListBase(int unused) {
        super();
    }
}
