// Stands for androidx.lifecycle.Lifecycle (with its internalScopeRef as store.reference) under the name the first commit uses.
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleHolder {
    private final Lifecycle lifecycle;
    public final ComponentStore store;

    public LifecycleHolder(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.store = new ComponentStore(lifecycle, (byte) 0);
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
