package app.ui

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import com.welritia.android.session.NativeBridge
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.runBlocking
import lsfg.settings.SettingsStore
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import state.MutableValue

@RunWith(RobolectricTestRunner::class)
class ShaderSetupJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = SettingsStore(app)

    /** A file named Lossless.dll holding [bytes]. */
    private fun dll(bytes: ByteArray) = Uri.fromFile(File(app.cacheDir, "Lossless.dll").apply { writeBytes(bytes) })

    /** Runs the job as a pick of a Lossless.dll holding [bytes] starts it; gives the state it ends in. */
    private fun pick(bytes: ByteArray): ExtractionState {
        val uriState = mutableStateOf<Uri?>(dll(bytes))
        val resultState = mutableStateOf<ExtractionState>(ExtractionRunning.INSTANCE)
        runBlocking { ShaderSetupJob(store, uriState, resultState, app).run() }
        assertNull(uriState.value)
        return resultState.value
    }

    @Test
    fun pickedDllIsExtractedIntoTheDirTheNativeSideReads() {
        val first = byteArrayOf(3, 2, 0x23, 7, 1, 0, 1, 0)
        val second = byteArrayOf(3, 2, 0x23, 7, 2, 0)
        assertEquals(ExtractionDone(null, true), pick(peImage(first, second)))
        assertTrue(store.loadConfig().shadersReady)

        val spirv = File(app.filesDir, "spirv")
        assertArrayEquals(first, File(spirv, "shader_1.spv").readBytes())
        assertArrayEquals(second, File(spirv, "shader_2.spv").readBytes())
        assertEquals(2, spirv.list()!!.size)
        assertEquals(0, NativeBridge.initContext(spirv.absolutePath, 1080, 2400, 2, 0.7F, true, false,
                false, false, false, 0, 1, 0.5F, 1F, 0.1F, false, false, 0, 0.5F, 0.5F, 0.5F, 0F, false, 1, 0,
                1F, 0.5F, 0.5F, 0, 0.1F, 2F, 1F, 2))
        NativeBridge.destroyContext()
    }

    @Test
    fun fileThatIsNotPeFails() {
        store.prefs.edit().putBoolean("shaders_ready", true).commit()
        assertEquals(ExtractionDone("Not a PE image: no MZ header.", false), pick("not a dll".toByteArray()))
        assertFalse(store.loadConfig().shadersReady)
    }

    @Test
    fun peWithoutResourcesFails() {
        assertEquals(ExtractionDone("The DLL holds no shader resources.", false), pick(peImage()))
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun reloadExtractsTheStoredDllAgain() {
        store.prefs.edit().putString("dll_uri", dll(peImage(byteArrayOf(3, 2, 0x23, 7))).toString())
            .putBoolean("shaders_ready", true).commit()
        val config = MutableValue.of(store.loadConfig(), structuralEqualityPolicy())
        val uriState = MutableValue.of(null, structuralEqualityPolicy())
        val resultState = MutableValue.of(ExtractionDone(null, true), structuralEqualityPolicy())
        ReloadShadersAction(store, config, uriState, resultState).c()
        assertFalse(store.loadConfig().shadersReady)
        assertSame(ExtractionRunning.INSTANCE, resultState.value)

        runBlocking {
            ShaderSetupJob(store, uriState as MutableState<Uri?>, resultState as MutableState<ExtractionState>, app).run()
        }
        assertEquals(ExtractionDone(null, true), resultState.value)
        assertTrue(store.loadConfig().shadersReady)
    }

    /**
     * A minimal PE32 image: DOS header, PE signature, COFF header, optional header with 16 data
     * directories, and one .rsrc section at RVA 0x1000 (file offset 0x200) holding [shaders] as RCDATA
     * resources numbered 1, 2, ... With no shaders the resource directory entry stays empty.
     */
    private fun peImage(vararg shaders: ByteArray): ByteArray {
        val n = shaders.size
        val size = 24 + 16 + 8 * n + 40 * n + shaders.sumOf { it.size }
        val b = ByteBuffer.allocate(0x200 + size).order(ByteOrder.LITTLE_ENDIAN)
        b.putShort(0, 0x5A4D).putInt(0x3C, 64).putInt(64, 0x4550) // "MZ", e_lfanew, "PE\0\0"
        b.putShort(70, 1).putShort(84, 224).putShort(88, 0x10B).putInt(180, 16) // 1 section, PE32
        if (n > 0) b.putInt(200, 0x1000).putInt(204, size) // data directory 2: resources
        b.putInt(312 + 12, 0x1000).putInt(312 + 16, size).putInt(312 + 20, 0x200) // section header
        val r = 0x200
        b.putShort(r + 14, 1).putInt(r + 16, 10).putInt(r + 20, Int.MIN_VALUE or 24) // type RCDATA
        b.putShort(r + 24 + 14, n.toShort())
        var lang = 24 + 16 + 8 * n
        var entry = lang + 24 * n
        var data = entry + 16 * n
        shaders.forEachIndexed { i, s ->
            b.putInt(r + 40 + 8 * i, i + 1).putInt(r + 44 + 8 * i, Int.MIN_VALUE or lang)
            b.putShort(r + lang + 14, 1).putInt(r + lang + 16, 1033).putInt(r + lang + 20, entry)
            b.putInt(r + entry, 0x1000 + data).putInt(r + entry + 4, s.size)
            b.position(r + data)
            b.put(s)
            lang += 24
            entry += 16
            data += s.size
        }
        return b.array()
    }
}
