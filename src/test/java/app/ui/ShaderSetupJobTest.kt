/*
 * Runs ShaderSetupJob on a DLL built by peImage with no shaders, whose resource directory entry is
 * empty. The job must clear the chosen URI and finish with a failed ExtractionDone that carries
 * its message.
 */
package app.ui

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import java.io.File
import kotlinx.coroutines.runBlocking
import lsfg.settings.SettingsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The job's error path for a PE without shaders; the screen paths are in DllScreenTest. */
@RunWith(RobolectricTestRunner::class)
class ShaderSetupJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = SettingsStore(app)

    @Test
    fun peWithoutResourcesFails() {
        // The DLL bytes are written to a real file in the cache dir, so the file URI points at
        // bytes the job can open.
        val uriState = mutableStateOf<Uri?>(Uri.fromFile(File(app.cacheDir, "Lossless.dll").apply { writeBytes(peImage()) }))
        val resultState = mutableStateOf<ExtractionState>(ExtractionRunning.INSTANCE)
        // runBlocking returns only once run finishes, so both states hold their final values when
        // they are checked.
        runBlocking { ShaderSetupJob(store, uriState, resultState, app).run() }
        assertNull(uriState.value)
        assertEquals(ExtractionDone("The DLL holds no shader resources.", false), resultState.value)
    }
}
