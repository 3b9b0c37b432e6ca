/*
 * Replaces the auto-enabled app names and the loaded app list, then clears the loading flag. The
 * object also acts as a two-argument function whose second argument is the calling coroutine's
 * continuation.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.content.Context
import androidx.compose.runtime.MutableState
import lsfg.settings.ListParser
import lsfg.settings.SettingsStore

/**
 * Reloads the auto-enabled apps from settings, loads the app list in the background
 * and then clears the loading flag.
 */
class AutoEnabledAppsSync(
    private val enabledApps: MutableList<String>,
    private val prefsHolder: SettingsStore,
    private val appList: MutableList<AppTarget>,
    private val context: Context,
    private val loading: MutableState<Any?>
) : (Any?, Any?) -> Any? {
    /**
     * The first argument is ignored. execute runs in the caller's continuation and returns either
     * its suspension marker or its result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = (this::execute).startCoroutineUninterceptedOrReturn(second as kotlin.coroutines.Continuation<Unit>)

    suspend fun execute() {
        enabledApps.clear()
        enabledApps.addAll(ListParser.parseLines(prefsHolder.prefs.getString("auto_enabled_apps", null)))
        // Only the app loading runs on the IO dispatcher. The appList writes and the flag change
        // run after withContext returns.
        val apps = withContext(Dispatchers.IO) { enabledAppsLoader(context) }
        appList.clear()
        appList.addAll(apps)
        loading.value = false
    }
}
