// Stands for kotlin.io's closeFinally (Q) under the name the first commit uses.
package unnamed;

import java.io.Closeable;

public final class g21 {
    private g21() {}

    public static void Q(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
