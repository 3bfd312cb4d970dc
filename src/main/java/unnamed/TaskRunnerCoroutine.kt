/*
 * Chooses a pointer handler by type. Type 0 forwards taps, 1 forwards each gesture's first down to
 * onPress, and any other value forwards drag start, movement, end and cancel to the GestureState.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

suspend fun PointerInputScope.runTask(
    flow: GestureState,
    type: Byte
) {
    when (type) {
        0.toByte() -> coroutineScope {
            detectTapGestures(onTap = { flow.onTap(it) })
        }

        // Waits for every new gesture, handling only its first down.
        1.toByte() -> awaitEachGesture {
            flow.onPress(awaitFirstDown())
        }

        else -> detectDragGestures(
            onDragStart = { flow.onDragStart(it) },
            onDragEnd = { flow.onDragEnd() },
            onDragCancel = { flow.onDragCancel() },
            onDrag = { _, dragAmount -> flow.onDrag(dragAmount) }
        )
    }
}
