// Stands for one of compose ui's ComposeUiNode setters (a (node, value) -> Unit) under the name the first commit uses.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeSetter implements Function2 {
    public final Function2 setter;

    public NodeSetter(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return setter.invoke(node, value);
    }
}
