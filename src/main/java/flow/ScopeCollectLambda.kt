package flow

import androidx.compose.ui.input.pointer.PointerInputScope
import common.Collector
import kotlinx.coroutines.coroutineScope

/** Runs the pointer handlers for [controller] and [collector] in a child scope. */
suspend fun scopeCollectLambda(scope: PointerInputScope, controller: DragObserver, collector: Collector) {
    // Returns only when every coroutine launched in this scope has finished; a failure in one
    // cancels the others.
    coroutineScope {
        collectScope(scope, controller, collector)
    }
}
