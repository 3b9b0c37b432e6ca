package flow

import kotlinx.coroutines.coroutineScope
import tasks.ScopedTask

/** Runs [task] in a child scope and waits for it to complete. */
suspend fun suspendCallLambda(task: ScopedTask) {
    coroutineScope {
        // Waits for every coroutine task launches in this scope before returning.
        task.runIn(this)
    }
}
