package unnamed;

/** The activity component: the application's component and the retained state it builds view models from. */
public final class ActivityComponentImpl implements ActivityEntryPoint {
    public final AppComponent appComponent;
    public final ComponentHolder retainedComponent;

    public ActivityComponentImpl(AppComponent appComponent, ComponentHolder retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    public ComponentBuilder componentBuilder() {
        return new ComponentBuilder(appComponent);
    }
}
