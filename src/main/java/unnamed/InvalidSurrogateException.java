/*
 * Argument exception whose message reports an unpaired surrogate at index i of i2.
 */
package unnamed;

public final class InvalidSurrogateException extends IllegalArgumentException {

    public InvalidSurrogateException(int i, int i2) {
        super(StringJoins.join(i, i2, "Unpaired surrogate at index ", " of "));
    }
}
