// Stands for the alignment lambda of foundation-layout's spaced arrangement under a second first-commit name; see Checks.
package unnamed;

public final class AlignLambda {
    public final byte mode;

    public AlignLambda(byte mode) {
        this.mode = mode;
    }
}
