// Stands for kotlin.jvm.internal.Intrinsics under the name the first commit uses.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
