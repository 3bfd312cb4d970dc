// Stands for androidx.compose.runtime.State under a second first-commit name (a qu2); of() views a library state.
package unnamed;

import androidx.compose.runtime.State;

public interface xq1 extends qu2 {
    static xq1 of(State<?> state) {
        if (state == null || state instanceof xq1) {
            return (xq1) state;
        }
        return state::getValue;
    }
}
