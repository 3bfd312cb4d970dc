/*
 * Builds MainActivity's activity component on the first generatedComponent call, from the
 * application's component and the retained holder made at construction.
 */
package unnamed;

import motivation.apptem.bu.MainActivity;
import motivation.apptem.bu.QuotesApplication;

/** MainActivity's component manager: makes its activity component once, from the application's. */
public final class ActivityComponentHolder implements GeneratedComponentManager {
    public final MainActivity host;
    public final ComponentHolder retainedManager;
    public ViewModelSavedState savedStateHolder;
    private ActivityComponentImpl component;

    public ActivityComponentHolder(MainActivity host) {
        this.host = host;
        this.retainedManager = new ComponentHolder(host);
    }

    @Override
    public synchronized Object generatedComponent() {
        if (component == null) {
            AppComponent app = (AppComponent) ((QuotesApplication) host.getApplication()).generatedComponent();
            component = new ActivityComponentImpl(app, retainedManager);
        }
        return component;
    }
}
