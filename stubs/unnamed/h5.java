// Stands for kotlin's and the libraries' well-known keys and constants under the name the first commit uses (O: Compose's empty draw-cache parameters, density 1 and font scale 1). (r: Alignment.Start; A-D: the layout node's setters)
package unnamed;

import androidx.compose.ui.Alignment;

public final class h5 {
    public static final hp O = () -> new ea0() {
        @Override public float b() { return 1f; }
        @Override public float m() { return 1f; }
    };

    private h5() {}

    /** Compose's Alignment.Start. */
    public static final androidx.compose.ui.Alignment.Horizontal r = NodeSetters.start;
    /** The layout node setters: modifier, locals, measure policy, key hash. */
    public static final NodeSetter A = NodeSetters.setModifier;
    public static final NodeSetter B = NodeSetters.setLocalMap;
    public static final NodeSetter C = NodeSetters.setMeasurePolicy;
    public static final NodeSetter D = NodeSetters.setKeyHash;
}
