/*
 * Enumerates the available apps on the IO dispatcher and sorts them by lowercased label. It then
 * replaces the observable list and clears the loading flag back on the caller's context.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ListLoadJob(
    private val items: SnapshotStateList<AppTarget>,
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun run() {
        val launchable =
            withContext(Dispatchers.IO) {
                EnumerateAvailableApps.enumerateAvailableApps(context)
                    .sortedBy { it.label.lowercase() }
            }
        // Clearing before adding replaces the list rather than appending to it, so a rerun leaves
        // no duplicates.
        items.clear()
        items.addAll(launchable)
        loadingState.value = false
    }
}
