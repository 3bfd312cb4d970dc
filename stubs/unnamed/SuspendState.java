// Stands for kotlin.coroutines.intrinsics' suspension marker under a second first-commit name; see l30.
package unnamed;

public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = l30.COROUTINE_SUSPENDED;

    private SuspendState() {}
}
