// Stands for androidx.lifecycle.Lifecycle.State under the name the first commit uses; the values are the library's own.
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class je1 {
    public static final Lifecycle.State DESTROYED = Lifecycle.State.DESTROYED;
    public static final Lifecycle.State INITIALIZED = Lifecycle.State.INITIALIZED;

    private je1() {}
}
