// Stands for compose runtime's Updater.set (t) and the key-hash step (r) under the name the first commit uses; see NodeUpdater.
package unnamed;

import androidx.compose.runtime.Composer;

public final class g13 {
    private g13() {}

    public static void t(NodeSetter setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void r(Composer composer) {
        NodeUpdater.finishKeyHash(composer);
    }
}
