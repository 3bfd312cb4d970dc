// Stands for kotlin's Result helpers (throwOnFailure as N) under the name the first commit uses.
package unnamed;

public final class dc0 {
    private dc0() {}

    public static void N(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
