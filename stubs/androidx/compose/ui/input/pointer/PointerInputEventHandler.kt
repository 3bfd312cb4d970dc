// Stands for Compose 1.8's PointerInputEventHandler (a pointer-input block as a fun interface), which Compose 1.7.6 does not have yet.
package androidx.compose.ui.input.pointer

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
