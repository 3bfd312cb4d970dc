// Stands for kotlin's requireNotNull failure (i: throws IllegalArgumentException with the message) under the name the first commit uses.
package unnamed;

public interface ks1 {
    static void i(String message) {
        throw new IllegalArgumentException(message);
    }
}
