package unnamed;

/** What the activity's view model factory is built with (tag 16: the activity's own factory). */
public final class ViewModelFactoryArgs {
    public final byte tag;
    public final AppComponent appComponent;
    public final ComponentHolder retainedComponent;
    public final boolean fromFragment;

    public ViewModelFactoryArgs(byte tag, AppComponent appComponent, ComponentHolder retainedComponent, boolean fromFragment) {
        this.tag = tag;
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.fromFragment = fromFragment;
    }
}
