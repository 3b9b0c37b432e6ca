/*
 * Drives MainActivity's dll screen under Robolectric. Each test opens the screen through a
 * navigation deep link, answers the document picker with a file written to the cache dir, and
 * polls the Compose semantics texts until the extraction, which runs off the main thread, reports
 * its result. The assertions then check the stored config and the spirv directory under filesDir,
 * and for a successful pick that the native side accepts that directory. HomeScreenTest's shared
 * helpers launch and destroy the activities, and the Compose dispatcher is reset before each test.
 */
package com.welritia.android.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.ui.OverlayRefresher
import app.ui.peImage
import com.welritia.android.session.NativeBridge
import java.io.File
import java.time.Duration
import lsfg.settings.SettingsStore
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The dll screen through MainActivity: picking Lossless.dll, the name check, a failed extraction, Reload. */
@RunWith(RobolectricTestRunner::class)
class DllScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = SettingsStore(app)
    /**
     * These are the expected bytes of shader_1.spv. The same array goes into every picked image,
     * so the extracted output can be compared byte for byte.
     */
    private val shader = byteArrayOf(3, 2, 0x23, 7, 1, 0, 1, 0)

    @org.junit.Before
    fun resetCompose() = ComposeDispatcherReset.run()

    @org.junit.After
    fun tearDown() = HomeScreenTest.destroyLaunched()

    /**
     * Writes the bytes to a cache file with the given name and returns that file's URI. The name
     * is what the screen's name check sees: Other.dll fails it and Lossless.dll passes.
     */
    private fun file(name: String, bytes: ByteArray) = Uri.fromFile(File(app.cacheDir, name).apply { writeBytes(bytes) })

    /** MainActivity opened on the "dll" route: a deep link by destination ids (root graph, dll) to the nav controller. */
    private fun dllScreen(): MainActivity {
        OverlayRefresher.refresh(store)
        // The dll destination's id is the hashCode of the route string that createRoute builds for
        // "dll".
        val intent = Intent().putExtra(NavController.KEY_DEEP_LINK_IDS, intArrayOf(0, NavDestination.createRoute("dll").hashCode()))
        return HomeScreenTest.launch(intent)
    }

    /** Clicks Pick, then answers the OpenDocument request with [uri]. */
    private fun pick(activity: MainActivity, uri: Uri) {
        HomeScreenTest.click(activity, "Pick Lossless.dll")
        // The Pick click must have started an activity for result. Its own request intent is
        // passed back to receiveResult so that the result reaches the launcher waiting for it.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** The screen's texts once they hold [expected] (the extraction runs on the IO dispatcher). */
    private fun await(activity: MainActivity, expected: String): String {
        var shown = ""
        // Each round reads the texts first, then sleeps 20 ms of real time so the IO work can
        // progress, then runs 50 ms of main-looper time so the result can be posted and
        // recomposed. After 100 misses the test fails with the last texts.
        repeat(100) {
            shown = HomeScreenTest.texts(activity)
            if (shown.contains(expected)) return shown
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        throw AssertionError("no \"$expected\" in\n$shown")
    }

    @Test
    fun pickedDllIsExtractedAndTheNativeSideFindsTheShaders() {
        val activity = dllScreen()
        pick(activity, file("Lossless.dll", peImage(shader, byteArrayOf(3, 2, 0x23, 7))))
        val shown = await(activity, "Extraction succeeded. SPIR-V cached.")
        assertTrue(shown, shown.contains("Lossless.dll\nShaders extracted and cached."))
        assertTrue(store.loadConfig().shadersReady)

        val spirv = File(app.filesDir, "spirv")
        assertArrayEquals(shader, File(spirv, "shader_1.spv").readBytes())
        // After extraction the spirv directory holds exactly two entries, shader_1.spv among them.
        assertEquals(2, spirv.list()!!.size)
        // initContext must return 0 for the extracted spirv path. destroyContext follows at once
        // so that the context does not outlive this test.
        assertEquals(0, NativeBridge.initContext(spirv.absolutePath, 1080, 2400, 2, 0.7F, true, false,
                false, false, false, 0, 1, 0.5F, 1F, 0.1F, false, false, 0, 0.5F, 0.5F, 0.5F, 0F, false, 1, 0,
                1F, 0.5F, 0.5F, 0, 0.1F, 2F, 1F, 2))
        NativeBridge.destroyContext()
    }

    @Test
    fun fileWithAnotherNameShowsTheNameError() {
        val activity = dllScreen()
        pick(activity, file("Other.dll", peImage(shader)))
        await(activity, "Selected file is \"Other.dll\", expected \"Lossless.dll\". Pick the correct file.")
        // A rejected name leaves no dll URI in the stored config.
        assertEquals(null, store.loadConfig().dllUri)
    }

    @Test
    fun dllThatIsNotPeEndsInTheFailureText() {
        // shaders_ready starts as true, so the final assertion shows that a failed extraction
        // clears it.
        store.prefs.edit().putBoolean("shaders_ready", true).commit()
        val activity = dllScreen()
        pick(activity, file("Lossless.dll", "not a dll".toByteArray()))
        await(activity, "Extraction failed: Not a PE image: no MZ header.")
        assertFalse(store.loadConfig().shadersReady)
    }

    @Test
    fun reloadExtractsTheStoredDllAgain() {
        // Seeds the prefs as an earlier pick would leave them. Reload must then read the stored
        // URI and extract from it without a new pick.
        store.prefs.edit().putString("dll_uri", file("Lossless.dll", peImage(shader)).toString())
            .putString("dll_name", "Lossless.dll").putBoolean("shaders_ready", true).commit()
        val activity = dllScreen()
        HomeScreenTest.click(activity, "Reload shaders")
        await(activity, "Extraction succeeded. SPIR-V cached.")
        assertArrayEquals(shader, File(app.filesDir, "spirv/shader_1.spv").readBytes())
        assertTrue(store.loadConfig().shadersReady)
    }
}
