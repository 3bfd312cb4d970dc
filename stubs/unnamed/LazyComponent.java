// Stands for Hilt's ApplicationComponentManager (the application's component, made once on first use).
package unnamed;

public final class LazyComponent implements GeneratedComponentManager {
    private final ComponentStore supplier;
    private volatile Object component;

    public LazyComponent(ComponentStore supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = supplier.create();
                }
            }
        }
        return component;
    }
}
