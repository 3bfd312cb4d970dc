// Stands for compose ui's TextAlign under a second first-commit name; see TextAlignment.
package unnamed;

public final class l03 extends TextAlignment {
    public l03(int value) {
        super(value);
    }
}
