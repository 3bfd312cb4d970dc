// Stands for kotlin's require failure (IllegalArgumentException) under the name the first commit uses.
package unnamed;

public final class ArgumentChecks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
