// Stands for androidx.lifecycle.viewmodel.CreationExtras (a store owner's extras) under the name the first commit uses.
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class SavedStateOwner {
    public final CreationExtras extras;

    public SavedStateOwner(CreationExtras extras) {
        this.extras = extras;
    }
}
