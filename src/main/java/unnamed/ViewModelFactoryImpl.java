/*
 * Makes the activity's view models, letting the builder try first and handing any class it does
 * not produce to the parent factory with the same extras.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/** The activity's default view model factory: the app's view models from the builder, others from the delegate. */
public final class ViewModelFactoryImpl extends ViewModelExtras {
    public final ComponentBuilder builder;
    public final ViewModelFactoryArgs args;

    public ViewModelFactoryImpl(ComponentBuilder builder, ViewModelProvider.Factory delegate, ViewModelFactoryArgs args) {
        super(delegate);
        this.builder = builder;
        this.args = args;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // The saved-state handle is passed as a supplier, so it is created only if the builder
        // asks for it.
        ViewModel model = builder.create(modelClass, () -> SavedStateHandleSupport.createSavedStateHandle(extras));
        // A null from the builder falls back to super.create, and a model of the wrong type makes
        // cast throw.
        return model != null ? modelClass.cast(model) : super.create(modelClass, extras);
    }
}
