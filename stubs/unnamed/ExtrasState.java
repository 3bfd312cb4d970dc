// Stands for androidx.lifecycle.viewmodel.CreationExtras (an activity's default extras) under the name the first commit uses.
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ExtrasState {
    public final CreationExtras extras;

    public ExtrasState(CreationExtras extras) {
        this.extras = extras;
    }
}
