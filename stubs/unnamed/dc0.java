// Stands for kotlin's Result helpers (throwOnFailure as N, createFailure as failure) under the name the first commit uses.
package unnamed;

public final class dc0 {
    private dc0() {}

    public static void N(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A failed result in its raw form (kotlin's Result.Failure), as resumed continuations receive it. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
