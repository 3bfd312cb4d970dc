// Stands for Compose's throwIllegalArgumentException (a) under the name the first commit uses.
package unnamed;

public final class d11 {
    private d11() {}

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
