// Stands for kotlin.jvm.internal.Ref.ObjectRef (its element as value) under the name the first commit uses.
package unnamed;

public final class MutableRef {
    public Object value;
}
