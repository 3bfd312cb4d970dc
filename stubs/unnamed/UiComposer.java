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

    /** Whether the group's body runs: its parameters changed (or bit 0 forces it), or the composer is not skipping. */
    default boolean shouldExecute(int force, boolean changed) {
        return changed || force != 0 || !getSkipping();
    }

    default boolean changedInt(int value) {
        return changed(value);
    }

    default LocalsMap currentLocals() {
        return new LocalsMap(getCurrentCompositionLocalMap());
    }

    default Object consume(LocalKey key) {
        return consume(key.local);
    }

    /** Ends a node (true) or a replace group (false). */
    default void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }
}
