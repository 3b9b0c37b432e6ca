/*
 * Installs shaders from a user-picked URI on the IO dispatcher and records the outcome in
 * preferences and in a Compose result state. Both outcomes store the shaders_ready flag, refresh
 * the overlay from the settings and publish a done state. On success the done state carries a null
 * message and true; on failure it carries the failure message and false.
 */
package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.welritia.android.session.Failure
import com.welritia.android.session.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lsfg.settings.SettingsStore

internal class ShaderSetupJob(
    private val settings: SettingsStore,
    private val uriState: MutableState<Uri?>,
    private val resultState: MutableState<ExtractionState>,
    private val context: Context,
) {
    suspend fun run() {
        val uri = uriState.value ?: return
        // Runs only when a URI is chosen and extraction is running; otherwise it does
        // nothing.
        if (resultState.value !is app.ui.ExtractionRunning) return
        val extractionResult = withContext(Dispatchers.IO) {
            com.welritia.android.setup.ShaderExtractor.installShaders(context, uri)
        }
        when (extractionResult) {
            is Success -> {
                settings.prefs.edit().putBoolean("shaders_ready", true).apply()
                app.ui.OverlayRefresher.refresh(settings)
                resultState.value = ExtractionDone(null, true)
            }

            is Failure -> {
                settings.prefs.edit().putBoolean("shaders_ready", false).apply()
                app.ui.OverlayRefresher.refresh(settings)
                resultState.value = ExtractionDone(extractionResult.message, false)
            }
        }
        // The URI is cleared last, so a later run returns at the first check until a new file is
        // picked.
        uriState.value = null
    }
}
