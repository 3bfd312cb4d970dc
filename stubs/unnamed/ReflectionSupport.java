// Stands for kotlin.jvm.internal.Reflection's factory field under the name the first commit uses.
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

public final class ReflectionSupport {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private ReflectionSupport() {}
}
