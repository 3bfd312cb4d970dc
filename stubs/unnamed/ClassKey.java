// Stands for kotlin.reflect.KClass under the name the first commit uses; kclass is the library's own.
package unnamed;

import kotlin.reflect.KClass;

public final class ClassKey {
    public final KClass kclass;

    public ClassKey(KClass kclass) {
        this.kclass = kclass;
    }

    public String qualifiedName() {
        return kclass.getQualifiedName();
    }

    @Override public boolean equals(Object other) {
        return other instanceof ClassKey && ((ClassKey) other).kclass.equals(kclass);
    }

    @Override public int hashCode() {
        return kclass.hashCode();
    }
}
