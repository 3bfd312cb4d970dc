// Stands for androidx.compose.runtime.State under the name the first commit uses; of() views a library state.
package unnamed;

import androidx.compose.runtime.State;

public interface qu2 extends State<Object> {
    static qu2 of(State<?> state) {
        if (state == null || state instanceof qu2) {
            return (qu2) state;
        }
        return xq1.of(state);
    }
}
