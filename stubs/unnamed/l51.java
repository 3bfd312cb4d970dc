// Stands for kotlinx.coroutines.CompletableDeferred under the name the first commit uses: R is the state (vz0 while incomplete), M getCompleted.
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public final class l51 {
    public final CompletableDeferred deferred;

    public l51(CompletableDeferred deferred) {
        this.deferred = deferred;
    }

    public Object R() {
        return deferred.isCompleted() ? deferred : vz0.a;
    }

    public Object M() {
        return deferred.getCompleted();
    }
}
