// Stands for kotlin.jvm.internal.Ref.ObjectRef (element e) under the name the first commit uses.
package unnamed;

public final class kd2 {
    public Object e;
}
