// Stands for androidx.compose.runtime.Composer under the name the first commit uses; of() views a library composer.
package unnamed;

import androidx.compose.runtime.Composer;

public interface UiComposer extends Composer {
    /** The given composer as a UiComposer: itself when it is one, else a view handing every call on to it. */
    static UiComposer of(Object composer) {
        return composer == null || composer instanceof UiComposer ? (UiComposer) composer : new UiComposerView((Composer) composer);
    }

    /** Composer.apply with the first commit's argument order. */
    default void apply(NodeSetter setter, Object value) {
        apply(value, setter);
    }
}
