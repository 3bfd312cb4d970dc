// Stands for a single-job slot (the running job in b) under the name the first commit uses.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class l40 {
    public final AtomicReference b = new AtomicReference();
}
