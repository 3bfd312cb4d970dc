// Stands for kotlin.LazyThreadSafetyMode under the name the first commit uses.
package unnamed;

public enum LazyInitMode {
    SYNCHRONIZED, PUBLICATION, NONE
}
