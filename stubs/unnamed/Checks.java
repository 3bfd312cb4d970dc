// Stands for the alignment lambda of foundation-layout's spaced arrangement under the name the first commit uses.
package unnamed;

public final class Checks {
    public final byte mode;

    public Checks(byte mode) {
        this.mode = mode;
    }
}
