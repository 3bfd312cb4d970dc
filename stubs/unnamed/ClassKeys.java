// Stands for kotlin.jvm.JvmClassMappingKt.getKotlinClass (of) under the name the first commit uses.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;

public final class ClassKeys {
    private ClassKeys() {}

    public static ClassKey of(Class type) {
        return new ClassKey(JvmClassMappingKt.getKotlinClass(type));
    }
}
