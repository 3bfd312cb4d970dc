// Stands for kotlin's Result helpers (throwOnFailure as N) under the name the first commit uses.
package unnamed;

public final class dc0 {
    private dc0() {}

    public static void N(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The library's raw failure result for an exception (what a failed resume passes on). */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
