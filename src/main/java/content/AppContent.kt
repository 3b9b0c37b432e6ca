package content

import android.content.Context
import android.media.projection.MediaProjectionManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.ui.CardSectionContent
import app.ui.DllPickResultHandler
import app.ui.OverlayRefresher
import app.ui.SessionCard
import app.ui.settings.LsfgCard
import app.ui.theme.AppTheme
import lsfg.settings.CaptureSource
import lsfg.settings.LsfgConfig
import lsfg.settings.SettingsStore
import runtime.ComposableWrapper

private val root: @Composable () -> Unit = { AppTheme.wrap { AppRoot() } }

/** The setContent body of MainActivity: the app theme around the navigation host. */
object AppContent {
    @JvmField
    val composable: ComposableWrapper = object : ComposableWrapper(composableLambdaInstance(0x1a5f0001, true, root)) {}
}

/** The routes the code navigates to, each with its screen; fade and a sixth-width slide, 240 ms. */
@Composable
fun AppRoot() {
    val context = LocalContext.current
    val nav = remember {
        o1.B_2(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
    }
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        NavHost(
            nav, startDestination = "home",
            enterTransition = { slideInHorizontally(tween(240)) { it / 6 } + fadeIn(tween(240)) },
            exitTransition = { slideOutHorizontally(tween(240)) { -it / 6 } + fadeOut(tween(240)) },
            popEnterTransition = { slideInHorizontally(tween(240)) { -it / 6 } + fadeIn(tween(240)) },
            popExitTransition = { slideOutHorizontally(tween(240)) { it / 6 } + fadeOut(tween(240)) }
        ) {
            composable("home") { HomeScreen(nav) }
            // Screens of issue 15, shown by title until they are written.
            composable("legal") { RouteTitle("Legal notice") }
            composable("dll") { app.ui.settings.ExtractionScreen(nav) }
            composable("app_picker") { RouteTitle("Target app") }
            composable("automatic_overlay") { RouteTitle("Automatic overlay") }
            composable("params_framegen_pacing") { RouteTitle("Frame generation and pacing") }
            composable("overlay_display") { RouteTitle("Overlay display") }
            composable("tutorial") { RouteTitle("Tutorial") }
            composable("benchmark") { RouteTitle("Benchmark") }
        }
    }
}

@Composable
private fun RouteTitle(title: String) {
    Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
}

private fun <T> state(value: T?): state.MutableValue = state.MutableValue.of(value, structuralEqualityPolicy())

/** The config state under the Java state names. */
internal class ConfigState(private val config: androidx.compose.runtime.MutableState<LsfgConfig>) : state.MutableValue {
    override var value: Any?
        get() = config.value
        set(value) { config.value = value as LsfgConfig }
    override fun component1(): Any? = config.value
    override fun component2(): (Any?) -> Unit = { value = it }
}

/** The main screen: the session card and the MORE card. */
@Composable
fun HomeScreen(nav: o1.B_2) {
    val context = LocalContext.current
    val store = remember { SettingsStore(context.applicationContext) }
    val config = OverlayRefresher.state(store)
    val configState = remember(config) { ConfigState(config) }
    val errorState = remember { state<String>(null) }
    val targetState = remember { state<String>(null) }
    val pendingStart = remember { state<Any>(null) }
    val pendingSource = remember { state(CaptureSource.MEDIA_PROJECTION) }
    val projectionManager = remember { context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager }
    val projectionResult = remember(context, store) { DllPickResultHandler(context, store, targetState, pendingSource, errorState, 1) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { projectionResult.l(e.b_2(it)) }
    val captureLauncher = remember(launcher) { progress.CaptureLauncher(launcher) }
    val value = config.value
    val ready = value.legalAccepted && value.shadersReady && value.targetPackage != null
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text("LSFG", style = MaterialTheme.typography.headlineSmall)
        val session = SessionCard(ready, context, configState, store, projectionManager, captureLauncher, errorState, targetState, pendingStart, pendingSource)
        LsfgCard { Q.a_2.call(session, this, currentComposer, 0) }
        val more = CardSectionContent(nav, 1, context)
        LsfgCard { Q.a_2.call(more, this, currentComposer, 0) }
    }
}
