// Stands for kotlin's Intrinsics.areEqual under the name the first commit uses.
package unnamed;

public class ObjectChecks {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
