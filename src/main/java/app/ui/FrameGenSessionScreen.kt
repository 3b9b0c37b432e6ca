/*
 * Shows the frame-generation route as a scrolling column with a header, a row of three icon tabs
 * and the settings content of the selected tab. rememberSettings builds one SettingsStore from the
 * application context and wraps the shared OverlayRefresher state in a ConfigState, rebuilt only
 * when that state object changes. The selected tab is an Int kept across recreation; clicking a
 * tab icon writes its index, and the when below switches the content.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.settings.NpuScreen
import app.ui.settings.ScreenHeader
import app.ui.settings.SettingsRows
import app.ui.settings.showPictureSettings
import app.ui.theme.AccentColor
import content.ConfigState
import lsfg.settings.SettingsStore

/** The settings store and the config state under the Java state names, as the cards take them. */
@Composable
internal fun rememberSettings(): Pair<SettingsStore, ConfigState> {
    val context = LocalContext.current
    // Remembered, so recomposition reuses one store built from the application context.
    val store = remember { SettingsStore(context.applicationContext) }
    // OverlayRefresher hands back the same MutableState on every call after the first, so this
    // remember key stays stable and ConfigState is built once per entry.
    val config = OverlayRefresher.state(store)
    return store to remember(config) { ConfigState(config) }
}

/** The params_framegen_pacing route: frame generation and pacing, picture (GPU and CPU) and NPU settings, one tab each. */
object FrameGenSessionScreen {
    @JvmStatic
    @Composable
    fun Screen(nav: androidx.navigation.NavHostController) {
        // Saved across activity recreation; 0 opens the first tab.
        var tab by rememberSaveable { mutableIntStateOf(0) }
        val muted = MaterialTheme.colorScheme.onSurfaceVariant
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // NavigateAction with index 2 pops the back stack.
            ScreenHeader("Frame generation and pacing", NavigateAction(nav, 2), null, null)
            Row {
                // The list index doubles as the tab number, so PlayArrow is 0, Edit 1 and
                // CheckCircle 2, matching the when branches below; Color.value is packed bits, and
                // toLong keeps them for Content to rebuild.
                listOf(Icons.Filled.PlayArrow, Icons.Filled.Edit, Icons.Filled.CheckCircle).forEachIndexed { i, icon ->
                    Content(icon, (if (i == tab) AccentColor else muted).value.toLong(), { tab = i })
                }
            }
            // Any tab value other than 0 and 1 shows the NPU screen, so every saved value draws
            // some content.
            when (tab) {
                0 -> SettingsRows.PrimaryScreen(nav)
                1 -> showPictureSettings(nav)
                else -> NpuScreen(nav)
            }
        }
    }

    /** A tab: the icon tinted with [color] (Color bits), selecting on click. */
    @JvmStatic
    @Composable
    fun Content(icon: ImageVector, color: Long, onClick: () -> Unit) {
        // tint rebuilds the Color from the packed bits the caller passed, so
        // AccentColor.value.toLong() comes back as AccentColor; the icon's name doubles as its
        // content description.
        IconButton(onClick = { onClick() }) {
            Icon(icon, icon.name, tint = Color(color.toULong()))
        }
    }
}
