// Stands for a state value with an ordered position a under the name the first commit uses.
package unnamed;

public final class j50 implements pu2 {
    public final long a;

    public j50(long a) {
        this.a = a;
    }
}
