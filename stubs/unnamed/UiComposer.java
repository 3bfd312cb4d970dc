// Stands for androidx.compose.runtime.Composer under the name the first commit uses; of() views a library composer.
package unnamed;

import androidx.compose.runtime.Composer;

public interface UiComposer extends Composer {
    /** Composer.apply with the first commit's argument order. */
    default void apply(NodeSetter setter, Object value) {
        apply(value, setter);
    }
}
