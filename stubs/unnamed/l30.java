// Stands for kotlin.coroutines.intrinsics' suspension marker; COROUTINE_SUSPENDED is the library's own.
package unnamed;

public final class l30 {
    public static final java.io.Serializable COROUTINE_SUSPENDED = (java.io.Serializable) kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private l30() {}
}
