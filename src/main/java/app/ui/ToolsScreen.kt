/*
 * Builds the benchmark screen from remembered states: benchmarkState starts from
 * BenchmarkRunner.progress, report starts empty, and FileSyncJob, started once, receives both.
 * Start runs StartCaptureAction, which holds the projection manager and an activity-result
 * launcher whose results go to LauncherCallback along with the shared error and config states. The
 * body follows the current BenchmarkState: a start button unless running, any error text, one card
 * per state, and a share button once a report file exists and nothing runs.
 */
package app.ui

import android.content.Context
import android.media.projection.MediaProjectionManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.components.ActionButton
import app.ui.settings.LsfgCard
import app.ui.settings.ScreenHeader
import app.ui.settings.textButton
import benchmark.BenchmarkRunner
import benchmark.BenchmarkState
import benchmark.BenchmarkTask
import benchmark.Completed
import benchmark.Failed
import benchmark.Precision
import benchmark.Running
import lsfg.settings.LsfgConfig
import java.io.File

/** The benchmark route: info, start, progress with cancel, the completed or failed card, and sharing the report. */
object ToolsScreen {
    @JvmField
    val ENTRIES: List<Precision> = Precision.entries

    @JvmStatic
    @Composable
    fun Screen(nav: androidx.navigation.NavHostController) {
        val (_, configState) = rememberSettings()
        val context = LocalContext.current
        val error = remember { mutableStateOf<Any?>(null) }
        // neverEqualPolicy makes every set recompose readers even when the same object is set
        // again, so a state object posted twice still refreshes the screen.
        val benchmarkState = remember { mutableStateOf<BenchmarkState>(BenchmarkRunner.progress.get(), neverEqualPolicy()) }
        val report = remember { mutableStateOf<File?>(null) }
        // Keyed on Unit, so this runs once when the screen enters composition, not on each
        // recomposition, and is cancelled when the screen leaves.
        LaunchedEffect(Unit) { FileSyncJob(benchmarkState, report).run() }
        val projectionManager = remember { context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager }
        // The screen-capture consent goes to LauncherCallback, which starts the benchmark session.
        val onResult = remember(context) { LauncherCallback(context, error, configState, 1) }
        // The callback forwards each result to the remembered onResult, so a recreated callback
        // keeps the same handler.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResult(it) }
        // Keyed on context and launcher, so a new launcher instance rebuilds the start action.
        val start = remember(context, launcher) { StartCaptureAction(context, projectionManager, launcher, error, configState) }
        // Read during composition, so a config refresh recomposes the screen and updates the info
        // card's flag.
        val config = configState.value as LsfgConfig
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            ScreenHeader("Benchmark", NavigateAction(nav, 13), null, null)
            // FrameGenInfo gets true when shaders are not ready or no target package is set; for
            // example, ready shaders with a null target still pass true.
            LsfgCard { runtime.ComposableWrapper.call(FrameGenInfo(!config.shadersReady || config.targetPackage == null), this, currentComposer, 0) }
            val state = benchmarkState.value
            // Hidden while Running, so a second run cannot be started from this screen while one
            // is active.
            if (state !is Running) ActionButton("Start benchmark", start, Modifier.fillMaxWidth())
            (error.value as String?)?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
            // Used as a statement, so a state that is none of these three types shows no card.
            when (state) {
                is Running -> LsfgCard { runtime.ComposableWrapper.call(CardSectionContent(state, 0, context), this, currentComposer, 0) }
                is Completed -> LsfgCard { with(SettingsCardContent(1, state)) { Content() } }
                is Failed -> LsfgCard { with(SettingsCardContent(2, state)) { Content() } }
            }
            val file = report.value
            // A report file alone is not enough: while a run is in progress the share button stays
            // hidden even if an earlier report exists.
            if (file != null && state !is Running) {
                // The share action is a BenchmarkTask of kind 2 holding the context and the report
                // file.
                textButton("Share report", BenchmarkTask(context, 2, file), Modifier.fillMaxWidth())
            }
        }
    }
}
