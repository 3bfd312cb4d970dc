// Stands for a compose node setter (ComposeUiNode's (node, value) -> Unit) under the name the first commit uses.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2 {
    /** The given library setter as a NodeSetter: itself when it is one, else a view that calls it. */
    static NodeSetter of(Function2 setter) {
        if (setter instanceof NodeSetter) {
            return (NodeSetter) setter;
        }
        return setter::invoke;
    }
}
