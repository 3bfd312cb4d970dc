// Stands for kotlin's throw helpers (j: IllegalStateException with a message) under the name the first commit uses.
package unnamed;

public final class ni {
    private ni() {}

    public static void m() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void j(String message) {
        throw new IllegalStateException(message);
    }
}
