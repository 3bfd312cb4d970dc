// Stands for the library throw helpers the first commit calls (unsupported operation, illegal state).
package unnamed;

public final class Failures {
    private Failures() {}

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
