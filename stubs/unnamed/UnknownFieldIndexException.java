// Stands for kotlinx.serialization's UnknownFieldException (final there) under the name the first commit uses.
package unnamed;

import kotlinx.serialization.SerializationException;

public class UnknownFieldIndexException extends SerializationException {
    public UnknownFieldIndexException(int index) {
        super("An unknown field for index " + index);
    }
}
