package flow

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

/** Reports down and release of every gesture to [controller]. */
suspend fun dispatchLambda(scope: PointerInputScope, controller: DragObserver) {
    // Starts over after each gesture ends, until the pointer input coroutine is cancelled.
    scope.awaitEachGesture { frameLoopLambda(controller) }
}
