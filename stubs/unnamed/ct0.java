// Stands for androidx.compose.runtime.Composer under a third first-commit name (a UiComposer), with the member names the settings screen calls.
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;

public interface ct0 extends UiComposer {
    /** The given composer as a ct0: a view handing every call on to it. */
    static ct0 of(Object composer) {
        return (ct0) UiComposer.of(composer);
    }

    /** shouldExecute. */
    default boolean N(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    default CompositionLocalMap l() {
        return getCurrentCompositionLocalMap();
    }

    default void Z() {
        startReusableNode();
    }

    default void k(Function0 factory) {
        createNode(factory);
    }

    default void j0() {
        useNode();
    }

    default void V(int key) {
        startReplaceGroup(key);
    }

    default void p(boolean isNode) {
        end(isNode);
    }

    default Object j(CompositionLocal local) {
        return consume(local);
    }

    default void Q() {
        skipToGroupEnd();
    }
}
