// Stands for androidx.activity.ComponentActivity with the members the first commit reads from it (its lifecycle as a field, the context-available hook, the default factory and extras).
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseActivity extends ComponentActivity {
    public final LifecycleHolder lifecycle = new LifecycleHolder(getLifecycle());

    public final void addContextAvailableCallback(ContextAvailableCallback callback) {
        addOnContextAvailableListener(callback);
    }

    public ViewModelExtras defaultCreationExtras() {
        return new ViewModelExtras(super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return defaultCreationExtras();
    }

    public final ExtrasState initialExtras() {
        return new ExtrasState(getDefaultViewModelCreationExtras());
    }
}
