package app.ui

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap

/** The installed apps other than this one, for the auto-enabled list, sorted by label (LabelComparator 1). */
fun enabledAppsLoader(context: Context): List<AppTarget> {
    val pm = context.packageManager
    return pm.getInstalledApplications(0)
        .filter { it.packageName != context.packageName }
        .map { AppTarget(it.packageName, runCatching { it.loadLabel(pm).toString() }.getOrDefault(it.packageName)) }
        .sortedWith(LabelComparator(1))
}

/** The app icon of [pkg] as a [size]-square bitmap through AppIconLoader's body, or null. */
fun loadBitmap(key: String, context: Context, pkg: String, size: Int): Bitmap? =
    AppIconLoader(key, context, pkg, size, null).invokeSuspend(kotlin.Unit) as Bitmap?

/** The launcher apps other than this one (LauncherAppsLoader's body). */
object EnumerateAvailableApps {
    @Suppress("UNCHECKED_CAST")
    fun enumerateAvailableApps(context: Context): List<AppTarget> =
        LauncherAppsLoader(context, null).invokeSuspend(kotlin.Unit) as List<AppTarget>
}
