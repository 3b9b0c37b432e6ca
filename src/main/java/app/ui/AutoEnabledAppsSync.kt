package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import lsfg.settings.ListParser
import lsfg.settings.SettingsStore

/**
 * Reloads the auto-enabled apps from settings, loads the app list in the background
 * and then clears the loading flag.
 */
class AutoEnabledAppsSync(
    private val enabledApps: SnapshotStateList<String>,
    private val prefsHolder: SettingsStore,
    private val appList: SnapshotStateList<String>,
    private val context: Context,
    private val loading: MutableState<Boolean>
) {
    suspend fun execute() {
        enabledApps.clear()
        enabledApps.addAll(ListParser.parseLines(prefsHolder.prefs.getString("auto_enabled_apps", null)))
        // The app list is built on the IO dispatcher, while both state lists are changed on the
        // caller's context.
        val apps = withContext(Dispatchers.IO) { enabledAppsLoader(context) }
        appList.clear()
        appList.addAll(apps)
        // The flag is cleared only after the list is replaced, so a loader that throws leaves
        // loading set to true.
        loading.value = false
    }
}
