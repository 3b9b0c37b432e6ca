package flow

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** Forwards drag gestures to [controller]. */
suspend fun configureLambda(scope: PointerInputScope, controller: DragObserver) {
    // onDragStart fires only after touch slop is passed; the pointer change passed to onDrag is
    // ignored.
    scope.detectDragGestures(
        onDragStart = { controller.onStart(it) },
        onDragEnd = { controller.onStop() },
        onDragCancel = { controller.onCancel() },
        onDrag = { _, dragAmount -> controller.onDrag(dragAmount) },
    )
}
