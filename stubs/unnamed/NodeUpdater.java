// Stands for androidx.compose.runtime.Updater (set) under the name the first commit uses.
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Objects;

public final class NodeUpdater {
    private NodeUpdater() {}

    /** Updater.set: applies the setter when inserting or when the value differs from the remembered one. */
    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        set(setter, (Composer) composer, value);
    }

    /** The same on a library composer. */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Compose 1.7's node update has no step after the key-hash setter: nothing to do. */
    public static void finishKeyHash(Composer composer) {
    }
}
