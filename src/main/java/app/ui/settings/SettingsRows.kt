/*
 * Builds two settings screens from the shared card pieces: the frame generation tab and the
 * overlay display route. Each takes a store and a config state from rememberSettings and hands
 * them to card content objects drawn inside LsfgCard. The overlay display screen ends with the
 * overlay mode chips, whose changes go through an OverlayModeEffect handler.
 */
package app.ui.settings

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.FrameGenCard
import app.ui.OverlayModeEffect
import app.ui.SessionCardContent
import app.ui.SettingsCardContent
import app.ui.NavigateAction
import app.ui.rememberSettings
import com.welritia.android.session.NativeBridge
import lsfg.settings.LsfgConfig
import java.io.File

/** The settings screens of the frame generation tab and of the overlay display route. */
object SettingsRows {
    /** Frame generation card (with the fp16 row when the engine supports it) and the pacing card. */
    @JvmStatic
    @Composable
    fun PrimaryScreen(nav: androidx.navigation.NavHostController) {
        val (store, configState) = rememberSettings()
        val context = LocalContext.current
        // The native check looks at the shaders in filesDir/spirv once per composition of this
        // screen. Any Throwable counts as unsupported, so the fp16 row is then left out.
        val fp16 = remember {
            runCatching { NativeBridge.isFramegenFp16Supported(File(context.filesDir, "spirv").absolutePath) }.getOrDefault(false)
        }
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            LsfgCard { runtime.ComposableWrapper.call(FrameGenCard(store, fp16, configState), this, currentComposer, 0) }
            // SettingsCardContent kind 5 is used as a receiver and drawn through its Content
            // function, not through ComposableWrapper.
            LsfgCard { with(SettingsCardContent(5, configState)) { Content() } }
        }
    }

    /** The overlay_display route: drawer edge, FPS counter and frame graph, trusted overlay, overlay mode. */
    @JvmStatic
    @Composable
    fun SecondaryScreen(nav: androidx.navigation.NavHostController) {
        val (store, configState) = rememberSettings()
        val context = LocalContext.current
        // The handler is remembered per store and context, so TopBar gets the same instance across
        // recompositions.
        val onModeChange = remember(store, context) { OverlayModeEffect(store, 1, context as Context) }
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            ScreenHeader("Overlay display", NavigateAction(nav, 3), null, null)
            // Variants 0, 1 and 2 each get their own card, in that order, all sharing the store
            // and config state.
            for (variant in 0..2) {
                LsfgCard { runtime.ComposableWrapper.call(SessionCardContent(store, configState, variant), this, currentComposer, 0) }
            }
            LsfgCard {
                SectionHeader("Overlay mode", null, null)
                // The mode is read from the current config state, so the highlighted chip follows
                // config changes.
                TopBar((configState.value as LsfgConfig).overlayMode, onModeChange)
            }
        }
    }
}
