/*
 * Polls benchmark progress and the latest benchmark report every 200 milliseconds, copying both
 * into Compose states until the coroutine is cancelled.
 */
package app.ui

import com.welritia.android.session.LsfgForegroundService
import androidx.compose.runtime.MutableState
import benchmark.BenchmarkRunner
import benchmark.BenchmarkState
import kotlinx.coroutines.delay
import java.io.File

internal class FileSyncJob(
    private val sessionState: MutableState<BenchmarkState>,
    private val fileState: MutableState<File?>,
) {
    suspend fun run() {
        while (true) {
            sessionState.value = BenchmarkRunner.progress.get()
            // The report is written only when it differs from the state, so a null or unchanged
            // report triggers no recomposition.
            LsfgForegroundService.lastBenchmarkReport?.let { session ->
                if (session != fileState.value) fileState.value = session
            }
            delay(200)
        }
    }
}
