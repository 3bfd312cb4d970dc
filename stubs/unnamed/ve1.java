// Stands for androidx.lifecycle.Lifecycle under the name the first commit uses: i is the current state, a adds an observer.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public class ve1 {
    public final Lifecycle lifecycle;

    public ve1(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public final Lifecycle.State i() {
        return lifecycle.getCurrentState();
    }

    public final void a(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }
}
