// Stands for kotlinx.serialization's UnknownFieldException under a second first-commit name; see UnknownFieldIndexException.
package unnamed;

public class UnknownElementException extends UnknownFieldIndexException {
    public UnknownElementException(int index) {
        super(index);
    }
}
