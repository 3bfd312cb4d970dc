// Stands for androidx.lifecycle.ViewModelProvider.Factory (an activity's default view model factory) under the name the first commit uses.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public class ViewModelExtras implements ViewModelProvider.Factory {
    public final ViewModelProvider.Factory delegate;

    public ViewModelExtras(ViewModelProvider.Factory delegate) {
        this.delegate = delegate;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return delegate.create(modelClass, extras);
    }
}
