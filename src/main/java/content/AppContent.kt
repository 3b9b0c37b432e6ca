/*
 * Builds the main activity's Compose tree: a navigation host whose routes map to screens, and the
 * home screen that wires settings, config state and the projection launcher into cards. Config
 * comes from OverlayRefresher.state as a MutableState of LsfgConfig, which ConfigState exposes as
 * untyped state for helpers that take MutableState of Any?. Error, target, pending-start and
 * pending-source states are remembered once and passed to the session card, the projection result
 * handler and the permission effect. All of them therefore share the same instances. When both the
 * crash flag and the tutorial flag are set, only the crash dialog is shown.
 */
package content

import android.content.Context
import android.media.projection.MediaProjectionManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.ui.CardSectionContent
import app.ui.CrashMarkerTask
import app.ui.CrashReportAction
import app.ui.ComposableRouter
import app.ui.DllPickResultHandler
import app.ui.OverlayModeEffect
import app.ui.OverlayRefresher
import app.ui.ResetStateAction
import app.ui.SessionCard
import app.ui.SessionCardContent
import app.ui.DialogContent
import app.ui.SessionStarter
import app.ui.NavigateAction
import app.ui.TutorialDismissAction
import app.ui.settings.LsfgCard
import app.ui.status.Status
import app.ui.status.StatusCard
import app.ui.theme.AppTheme
import benchmark.BenchmarkTask
import com.welritia.android.session.SessionTransform
import kotlinx.coroutines.CoroutineScope
import lsfg.settings.CaptureSource
import lsfg.settings.LsfgConfig
import lsfg.settings.OverlayMode
import lsfg.settings.SettingsStore
import runtime.ComposableWrapper

/**
 * Built once at file load. AppContent wraps this lambda, so AppTheme surrounds the whole
 * navigation tree.
 */
private val root: @Composable () -> Unit = { AppTheme.wrap { AppRoot() } }

/** The setContent body of MainActivity: the app theme around the navigation host. */
object AppContent {
    @JvmField
    val composable: ComposableWrapper = object : ComposableWrapper(composableLambdaInstance(0x1a5f0001, true, root)) {}
}

/** The routes the code navigates to, each with its screen; fade and a sixth-width slide, 240 ms (SessionTransform 9-12). */
@Composable
fun AppRoot() {
    val context = LocalContext.current
    // Remembered so that recomposition keeps the same controller and its back stack.
    val nav = remember {
        // The NavHostController that BenchmarkTask's legal-accept step casts to.
        NavHostController(context).apply {
            // The composable destinations below resolve through ComposeNavigator, so it must be
            // registered before NavHost builds the graph. DialogNavigator handles dialog
            // destinations.
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
    }
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        // Each transition lambda casts SessionTransform's result to the type NavHost expects. A
        // number that yields another type fails with ClassCastException when navigating.
        NavHost(
            nav, startDestination = "home",
            enterTransition = { SessionTransform(9).invoke(this) as EnterTransition },
            exitTransition = { SessionTransform(10).invoke(this) as ExitTransition },
            popEnterTransition = { SessionTransform(11).invoke(this) as EnterTransition },
            popExitTransition = { SessionTransform(12).invoke(this) as ExitTransition }
        ) {
            // Only home has its own function. The other routes pass a number to Screen, for
            // example legal 5 and tutorial 9, and a route string must match the one the navigating
            // code uses.
            composable("home") { HomeScreen(nav) }
            composable("legal") { Screen(nav, 5) }
            composable("dll") { Screen(nav, 3) }
            composable("app_picker") { Screen(nav, 0) }
            composable("automatic_overlay") { Screen(nav, 1) }
            composable("params_framegen_pacing") { Screen(nav, 4) }
            composable("overlay_display") { Screen(nav, 6) }
            composable("tutorial") { Screen(nav, 9) }
            composable("benchmark") { Screen(nav, 10) }
        }
    }
}

/** Screen [kind] of ComposableRouter (the screen functions' shared restart block). */
@Composable
private fun Screen(nav: androidx.navigation.NavHostController, kind: Int) {
    // Screen keeps no state. Each recomposition builds a new ComposableRouter and invokes it with
    // the wrapped current composer.
    ComposableRouter(nav, 0, kind).invoke(runtime.Composer.of(currentComposer), 0)
}

/**
 * The return type is MutableState of Any? because the helpers here take untyped state. The type
 * parameter only checks the initial value.
 */
private fun <T> state(value: T?): MutableState<Any?> = mutableStateOf(value)

/** The config state as the Java cards and BenchmarkTask take it, a MutableState of Any?. */
internal class ConfigState(private val config: MutableState<LsfgConfig>) : MutableState<Any?> {
    // The setter casts to LsfgConfig, so writing another type or null throws instead of storing
    // it.
    override var value: Any?
        get() = config.value
        set(value) { config.value = value as LsfgConfig }
    // Destructuring gives (value, setter). Writes reach the underlying config state, so any
    // composable reading config.value recomposes.
    override fun component1(): Any? = config.value
    override fun component2(): (Any?) -> Unit = { value = it }
}

/** The main screen: the session card, the setup steps, the MORE card, and the crash and tutorial dialogs. */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeScreen(nav: androidx.navigation.NavHostController) {
    val context = LocalContext.current
    // Built once from the application context, so the store does not hold the activity.
    val store = remember { SettingsStore(context.applicationContext) }
    val config = OverlayRefresher.state(store)
    // A new wrapper is made only when OverlayRefresher.state returns a different state object.
    val configState = remember(config) { ConfigState(config) }
    val errorState = remember { state<String>(null) }
    val targetState = remember { state<String>(null) }
    val pendingStart = remember { state<Any>(null) }
    val pendingSource = remember { state(CaptureSource.MEDIA_PROJECTION) }
    val projectionManager = remember { context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager }
    // Rebuilt if context or store changes. The launcher's result callback calls the handler of the
    // latest composition.
    val projectionResult = remember(context, store) { DllPickResultHandler(context, store, targetState, pendingSource, errorState, 1) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { projectionResult(it) }
    val value = config.value
    // All three conditions are required. For example, shaders ready but no target package gives
    // false, the same case in which step 2 shows Needed.
    val ready = value.legalAccepted && value.shadersReady && value.targetPackage != null
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text("LSFG", style = MaterialTheme.typography.headlineSmall)
        // SessionCard gets the shared states instead of owning them. The permission effect and the
        // projection result handler then read and write the same pending start, source, target and
        // error.
        val session = SessionCard(ready, context, configState, store, projectionManager, launcher, errorState, targetState, pendingStart, pendingSource)
        LsfgCard { runtime.ComposableWrapper.call(session, this, currentComposer, 0) }
        LsfgCard { runtime.ComposableWrapper.call(SessionCardContent(store, configState, 3), this, currentComposer, 0) }
        SetupSteps(nav, configState, value)
        val more = CardSectionContent(nav, 1, context)
        LsfgCard { runtime.ComposableWrapper.call(more, this, currentComposer, 0) }
    }
    // Shizuku's permission answer runs the parked start (pendingStart) or sets the error.
    DisposableEffect(Unit) { OverlayModeEffect(pendingStart, 0, errorState).invoke(this) as DisposableEffectResult }
    // At start: raise the tutorial prompt until it was answered, and surface a pending crash log.
    val tutorialPrompt = remember { state(false) }
    // crashLog starts empty. The dialog text shows whatever CrashMarkerTask stores there.
    val crashLog = remember { state("") }
    val crashShown = remember { state(false) }
    val crashDetails = remember { state(false) }
    // Remembered so the startup task object stays the same across recompositions.
    val startup = remember { CrashMarkerTask(store, context.applicationContext, tutorialPrompt, crashLog, crashShown, null) }
    // Keyed on Unit, the block starts when HomeScreen enters composition and is cancelled when it
    // leaves, not rerun on recomposition. The cast requires CrashMarkerTask to be a suspend block
    // on CoroutineScope.
    LaunchedEffect(Unit, block = startup as suspend CoroutineScope.() -> Unit)
    // The states hold Any?, hence the comparison with true. Checking the crash flag first means a
    // raised tutorial prompt waits until crashShown is no longer true.
    if (crashShown.value == true) {
        // A tap outside the dialog and the Dismiss button share this one action.
        val dismiss = remember(context) { CrashReportAction(context, crashShown, 1) }
        val toggleDetails = remember { ResetStateAction(crashDetails, 3) }
        AlertDialog(
            onDismissRequest = { dismiss.invoke() },
            text = { runtime.ComposableWrapper.call(DialogContent(crashDetails, crashLog), currentComposer, 0) },
            confirmButton = { runtime.ComposableWrapper.call(DialogContent(context, crashShown, 0), currentComposer, 0) },
            dismissButton = {
                Row {
                    TextButton(onClick = { toggleDetails.invoke() }) {
                        // The label follows crashDetails, which toggleDetails changes.
                        Text(if (crashDetails.value == true) "Hide details" else "Details")
                    }
                    TextButton(onClick = { dismiss.invoke() }) { Text("Dismiss") }
                }
            }
        )
    } else if (tutorialPrompt.value == true) {
        // A tap outside goes through TutorialDismissAction, while the dialog's dismiss button is
        // built separately by DialogContent.
        val dismiss = remember(store) { TutorialDismissAction(store, tutorialPrompt, 0) }
        val open = remember(store, nav) { SessionStarter(store, nav, tutorialPrompt) }
        AlertDialog(
            onDismissRequest = { dismiss() },
            title = { Text("Tutorial") },
            text = { Text("New here? The tutorial walks through the setup steps and a first session.") },
            confirmButton = { TextButton(onClick = { open.invoke() }) { Text("Open tutorial") } },
            dismissButton = { runtime.ComposableWrapper.call(DialogContent(store, tutorialPrompt, 2), currentComposer, 0) }
        )
    }
}

/** The numbered setup steps: 1 and 2 make the session ready, the others open the settings screens. */
@Composable
private fun SetupSteps(nav: androidx.navigation.NavHostController, configState: MutableState<Any?>, config: LsfgConfig) {
    // Each pair joins a status card with its click action. Labels follow the config: for example,
    // shadersReady false gives Needed with Status.Warn, and a null dllDisplayName falls back to
    // the setup hint.
    val steps = listOf(
        StatusCard(if (config.shadersReady) "Ready" else "Needed", if (config.shadersReady) Status.Good else Status.Warn, 1,
            "Lossless.dll and shaders", config.dllDisplayName ?: "Accept the notice, then pick Lossless.dll.") to
            BenchmarkTask(nav, 3, configState),
        StatusCard(if (config.targetPackage != null) "Set" else "Needed", if (config.targetPackage != null) Status.Good else Status.Warn, 2,
            "Target app", config.targetPackage ?: "Choose the app to generate frames for.") to NavigateAction(nav, 7),
        StatusCard(if (config.lsfgEnabled) "On" else "Off", if (config.lsfgEnabled) Status.Good else Status.Neutral, 3,
            "Frame generation", "Multiplier, flow scale and pacing.") to NavigateAction(nav, 4),
        StatusCard(if (config.overlayMode == OverlayMode.DRAWER) "Drawer" else "Icon", Status.Neutral, 4, "Overlay", "Drawer, FPS counter and frame graph.") to NavigateAction(nav, 5),
        StatusCard("${config.autoEnabledApps.size} apps", Status.Neutral, 5, "Automatic overlay", "Offer the overlay when chosen apps open.") to
            NavigateAction(nav, 6)
    )
    for ((step, onClick) in steps) {
        // The click action is cast to a no-argument function, so each second element must be one;
        // the StatusCard is then drawn inside the card through ComposableWrapper.call.
        LsfgCard(Modifier.clickable { (onClick as () -> Any?).invoke() }) { runtime.ComposableWrapper.call(step, this, currentComposer, 0) }
    }
}
