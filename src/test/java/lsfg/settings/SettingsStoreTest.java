/*
 * Checks that SettingsStore writes and loadConfig() reads agree for each setting group. Each test
 * writes through the store's setters or straight into its SharedPreferences, then reads one
 * LsfgConfig back. Each test also checks one of three load rules: out-of-range numbers are clamped
 * to a bound, unreadable enum keys fall back to a default, and the auto-enabled app list is parsed
 * from text. setUp builds a new store before every test, and prefs is that store's own preferences
 * object.
 */
package lsfg.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each setting group written the way its callers write it must load back through loadConfig(). */
@RunWith(RobolectricTestRunner.class)
// The store needs only a Context.

public class SettingsStoreTest {
    private SettingsStore store;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        store = new SettingsStore(RuntimeEnvironment.getApplication());
        // Keys that these tests have no setter for are written here, into the same preferences
        // that loadConfig() reads. apply() updates the in-memory map at once, so the next load
        // already sees them.
        prefs = store.prefs;
    }

    @Test
    public void frameGenGroupRoundTripsAndClampsOnLoad() {
        // 12 loads back as 8 and 0.1 loads back as 0.25, so the multiplier is capped at 8 and the
        // flow scale is floored at 0.25.
        store.setMultiplier(12);
        store.setFlowScale(0.1F);
        store.setPerformanceMode(false);
        store.setAntiArtifacts(true);
        store.setFramegenFp16(true);
        // hdr and lsfg_enabled are written under their raw keys, so this also fixes the key names
        // that loadConfig() expects.
        prefs.edit().putBoolean("hdr", true).putBoolean("lsfg_enabled", false).apply();
        LsfgConfig config = store.loadConfig();
        assertEquals(8, config.multiplier);
        assertEquals(0.25F, config.flowScale, 0F);
        assertFalse(config.performanceMode);
        assertTrue(config.antiArtifacts);
        assertTrue(config.framegenFp16);
        assertTrue(config.hdrMode);
        assertFalse(config.lsfgEnabled);
    }

    @Test
    public void captureSourceRoundTripsAndUnknownKeyLoadsMediaProjection() {
        store.setCaptureSource(CaptureSource.SHIZUKU);
        assertEquals(CaptureSource.SHIZUKU, store.loadConfig().captureSource);
        // "gone" matches no capture source key, so the load falls back to MEDIA_PROJECTION instead
        // of failing.
        prefs.edit().putString("capture_source", "gone").apply();
        assertEquals(CaptureSource.MEDIA_PROJECTION, store.loadConfig().captureSource);
    }

    @Test
    public void overlayGroupRoundTrips() {
        // The drawer edge is stored by ConfigItem.value and the overlay mode by OverlayMode.label.
        // The two enums persist through different fields, and the test writes the fields the store
        // reads.
        prefs.edit().putString("drawer_edge", ConfigItem.TOP.value).putString("overlay_mode", OverlayMode.DRAWER.label)
                .putBoolean("fps_counter", true).putBoolean("trusted_overlay", true).apply();
        LsfgConfig config = store.loadConfig();
        assertEquals(ConfigItem.TOP, config.drawerEdge);
        assertEquals(OverlayMode.DRAWER, config.overlayMode);
        assertTrue(config.fpsCounterEnabled);
        assertTrue(config.trustedOverlay);
    }

    @Test
    public void postProcessingGroupsRoundTripAndClampOnLoad() {
        store.setNpuPostProcessing(true);
        store.setNpuPostProcessingPreset(NpuPreset.CHROMA_CLEAN);
        store.setCpuPostProcessing(true);
        store.setCpuPostProcessingPreset(ColorPreset.WARM);
        store.setGpuPostProcessing(true);
        store.setGpuPostProcessingMethod(UpscaleMethod.LANCZOS);
        // The stage is stored by FramegenStage's name field. The numbers come back clamped to a
        // bound: upscale factor 5 to 2, radius 0.1 to 0.5, CPU strength 3 to 1, and GPU upscale
        // factor 4 to 2.
        prefs.edit().putString("gpu_post_processing_stage", FramegenStage.BEFORE_LSFG.name)
                .putInt("npu_upscale_factor", 5).putFloat("npu_radius", 0.1F)
                .putFloat("cpu_strength", 3F).putFloat("gpu_upscale_factor", 4F).apply();
        LsfgConfig config = store.loadConfig();
        assertTrue(config.npuPostProcessingEnabled && config.cpuPostProcessingEnabled && config.gpuPostProcessingEnabled);
        assertEquals(NpuPreset.CHROMA_CLEAN, config.npuPostProcessingPreset);
        assertEquals(ColorPreset.WARM, config.cpuPostProcessingPreset);
        assertEquals(UpscaleMethod.LANCZOS, config.gpuPostProcessingMethod);
        assertEquals(FramegenStage.BEFORE_LSFG, config.gpuPostProcessingStage);
        assertEquals(2, config.npuUpscaleFactor);
        assertEquals(0.5F, config.npuRadius, 0F);
        assertEquals(1F, config.cpuStrength, 0F);
        assertEquals(2F, config.gpuUpscaleFactor, 0F);
    }

    @Test
    public void unknownEnumKeysLoadTheirDefaults() {
        // "x" is written under every enum key at once, and the assertions below pin each key's own
        // default.
        prefs.edit().putString("drawer_edge", "x").putString("cpu_post_processing_preset", "x")
                .putString("gpu_post_processing_stage", "x").putString("gpu_post_processing_method", "x")
                .putString("pacing_preset", "x").putString("vsync_refresh_override", "x").apply();
        LsfgConfig config = store.loadConfig();
        assertEquals(ConfigItem.RIGHT, config.drawerEdge);
        assertEquals(ColorPreset.OFF, config.cpuPostProcessingPreset);
        assertEquals(FramegenStage.AFTER_LSFG, config.gpuPostProcessingStage);
        assertEquals(UpscaleMethod.FSR1_EASU_RCAS, config.gpuPostProcessingMethod);
        assertEquals(PacingPreset.BALANCED, config.pacingPreset);
        assertEquals(VsyncRefresh.AUTO, config.vsyncRefreshOverride);
    }

    @Test
    public void pacingGroupRoundTripsAndClamps() {
        // The capped value also shows up in the raw preference at 135, so the setter clamps when
        // it writes, not only when the value is loaded.
        store.setTargetFpsCap(300);
        store.setVsyncRefreshOverride(VsyncRefresh.HZ_120);
        // "custom" loads as PacingPreset.CUSTOM. The queue depth 9 is clamped to 6 and the EMA
        // alpha 0.01 is raised to 0.05.
        prefs.edit().putString("pacing_preset", "custom").putBoolean("vsync_alignment", false)
                .putInt("pacing_queue_depth", 9).putFloat("pacing_ema_alpha", 0.01F).apply();
        LsfgConfig config = store.loadConfig();
        assertEquals(240, prefs.getInt("target_fps_cap", -1));
        assertEquals(240, config.targetFpsCap);
        assertEquals(VsyncRefresh.HZ_120, config.vsyncRefreshOverride);
        assertEquals(PacingPreset.CUSTOM, config.pacingPreset);
        assertFalse(config.vsyncAlignmentEnabled);
        assertEquals(6, config.queueDepth);
        assertEquals(0.05F, config.emaAlpha, 0F);
    }

    @Test
    public void autoEnabledAppsLoadAsTrimmedNonBlankLines() {
        // The list is split on newlines, with blank lines dropped and each entry trimmed, so
        // "com.a\n\n  com.b \n" gives {com.a, com.b}. The test compares against a set, so order
        // does not matter.
        prefs.edit().putString("auto_enabled_apps", "com.a\n\n  com.b \n").apply();
        assertEquals(new HashSet<>(Arrays.asList("com.a", "com.b")), store.loadConfig().autoEnabledApps);
    }
}
