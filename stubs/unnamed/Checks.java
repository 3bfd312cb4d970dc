// Stands for kotlin's Intrinsics checks and the alignment lambda of a spaced arrangement under the name the first commit uses.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public final byte mode;

    public Checks(byte mode) {
        this.mode = mode;
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
