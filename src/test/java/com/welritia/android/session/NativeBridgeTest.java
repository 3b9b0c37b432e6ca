/*
 * Checks that NativeBridge.initContext returns a negative code while the spirv directory is
 * missing and while it is empty, returns zero once a shader file is in it, and then releases the
 * context it created.
 */
package com.welritia.android.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeBridgeTest {
    @Test
    public void initContextNeedsExtractedShaders() throws Exception {
        File spirv = new File(RuntimeEnvironment.getApplication().getFilesDir(), "spirv");
        assertTrue(init(spirv) < 0);
        assertTrue(spirv.mkdirs());
        assertTrue(init(spirv) < 0);

        Files.write(new File(spirv, "shader_0.spv").toPath(), new byte[] {3, 2, 35, 7});
        assertEquals(0, init(spirv));
        // Only the successful call created a context, so only that one is destroyed.
        NativeBridge.INSTANCE.destroyContext();
    }

    /**
     * Only the shader directory changes between calls; every other argument is the same fixed
     * value each time.
     */
    private static int init(File spirv) {
        return NativeBridge.INSTANCE.initContext(spirv.getAbsolutePath(), 1080, 2400, 2, 0.7F, true, false,
                false, false, false, 0, 1, 0.5F, 1F, 0.1F, false, false, 0, 0.5F, 0.5F, 0.5F, 0F, false, 1, 0,
                1F, 0.5F, 0.5F, 0, 0.1F, 2F, 1F, 2);
    }
}
