package flow

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Reports the first down to [controller], then waits until that pointer
 * is no longer pressed and reports the release.
 */
suspend fun AwaitPointerEventScope.frameLoopLambda(controller: DragObserver) {
    // Also reports a down that another handler has already consumed.
    val down = awaitFirstDown(requireUnconsumed = false)
    controller.onDown()
    // Ends once no change for that pointer id is pressed. If this coroutine is cancelled first,
    // onUp is never called.
    do {
        val event = awaitPointerEvent(PointerEventPass.Main)
    } while (event.changes.any { it.id == down.id && it.pressed })
    controller.onUp()
}
