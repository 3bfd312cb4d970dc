// Stands for androidx.lifecycle.Lifecycle (on ve1) with its internalScopeRef as store.reference, under the name the first commit uses.
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleHolder extends ve1 {
    public final ComponentStore store;

    public LifecycleHolder(Lifecycle lifecycle) {
        super(lifecycle);
        this.store = new ComponentStore(lifecycle, (byte) 0);
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
