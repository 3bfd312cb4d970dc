// Stands for Hilt's ComponentSupplier lambda (tag 12: the application's component) and, as a lifecycle's store, for androidx Lifecycle.internalScopeRef.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import motivation.apptem.bu.QuotesApplication;

public final class ComponentStore {
    public final Object owner;
    public final byte tag;
    public final Object reference = new AtomicReference<Object>();

    public ComponentStore(Object owner, byte tag) {
        this.owner = owner;
        this.tag = tag;
    }

    public Object create() {
        return new AppComponent((QuotesApplication) owner);
    }
}
