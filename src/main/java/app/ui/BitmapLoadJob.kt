/*
 * Loads an icon bitmap on the IO dispatcher and publishes it to a Compose state as a
 * BitmapPainter, leaving the state alone when it already holds a value or when no bitmap comes
 * back. The class is itself a two-argument function whose second argument is taken as the
 * continuation. That lets callers that start suspend lambdas run it directly.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Loads a bitmap off the main thread and publishes it to [bitmapState], unless a
 * value is already present.
 */
@Suppress("UNUSED_VARIABLE")
internal class BitmapLoadJob(
    private val bitmapState: MutableState<Any?>,
    private val path: String,
    private val context: Context,
    private val url: String,
    private val size: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The second argument is cast to a continuation, and run() executes on the caller's thread
     * until it first suspends. The return value is either the suspended marker or run's own
     * result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = (this::run).startCoroutineUninterceptedOrReturn(second as kotlin.coroutines.Continuation<Unit>)

    suspend fun run() {
        val iconCache = AppIconCache.iconCache
        // The check happens before any IO work, so a state that is already filled costs no reload.
        if (bitmapState.value != null) return
        val pixelSize = size
        val iconPackPackages = url
        val embeddedIconPath = path
        val context = context
        val bitmap: Bitmap? =
            withContext(Dispatchers.IO) {
                loadBitmap(embeddedIconPath, context, iconPackPackages, pixelSize)
            }
        // A null bitmap leaves the state untouched, so the UI keeps whatever it showed before.
        if (bitmap != null) {
            val image = bitmap.asImageBitmap()
            val painter = BitmapPainter(image)
            val cachedIcons = AppIconCache.iconCache
            bitmapState.value = painter
        }
    }
}
