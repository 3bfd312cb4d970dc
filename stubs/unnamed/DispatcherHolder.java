// Stands for kotlinx.coroutines.Dispatchers (its Default field) under the name the first commit uses.
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final DefaultDispatcher defaultDispatcher = new DefaultDispatcher(Dispatchers.getDefault());
}
