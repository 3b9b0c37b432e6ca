/*
 * Persists the app's settings in one SharedPreferences file and rebuilds them as a single
 * LsfgConfig. Each setter writes one key through apply(), while loadConfig() reads every key in
 * one pass. It clamps numbers into fixed ranges and maps stored strings back to enum constants,
 * using a default when a string is missing or matches no constant. Only some settings have a
 * setter here; the rest are only read in this class.
 */
package lsfg.settings;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;
import java.util.Set;

import kotlin.ranges.RangesKt;

/**
 * Keeps every setting in one private preferences file. A key read by loadConfig() must match, letter for
 * letter, the key its setter writes.
 */
public final class SettingsStore {

    /**
     * Public, so writes made directly through it land in the same file and keys that loadConfig()
     * reads.
     */
    public final SharedPreferences prefs;

    public SettingsStore(Context context) {
        // Using the application context means the store keeps no reference to a shorter-lived
        // context; mode 0 is MODE_PRIVATE, so the file is readable only by this app.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("lsfg_prefs", 0);
        this.prefs = sharedPreferences;
    }

    /** Reads every stored setting, clamping numbers and falling back to defaults for unknown enum keys. */
    public final LsfgConfig loadConfig() {
        SharedPreferences prefs = this.prefs;
        // String settings default to null, so a config built before they are ever set carries null
        // here and in target_pkg.
        String dllUri = prefs.getString("dll_uri", null);
        String dllName = prefs.getString("dll_name", null);
        boolean shadersReady = prefs.getBoolean("shaders_ready", false);
        // This defaults to true, like performance, vsync_alignment and npu_fp16; the other
        // booleans default to false.
        boolean lsfgEnabled = prefs.getBoolean("lsfg_enabled", true);
        // coerceIn pins out-of-range values to the nearest bound: a stored 1 reads as 2 and a
        // stored 12 reads as 8.
        int multiplier = RangesKt.coerceIn(prefs.getInt("multiplier", 2), 2, 8);
        // A stored 0.1 reads as 0.25 and a stored 1.5 reads as 1.0; the default 1.0 already sits
        // at the upper bound.
        float flowScale = RangesKt.coerceIn(prefs.getFloat("flow_scale", 1.0F), 0.25F, 1.0F);
        boolean performance = prefs.getBoolean("performance", true);
        boolean hdr = prefs.getBoolean("hdr", false);
        boolean antiArtifacts = prefs.getBoolean("anti_artifacts", false);
        boolean framegenFp16 = prefs.getBoolean("framegen_fp16", false);
        String targetPkg = prefs.getString("target_pkg", null);
        String captureSourceKey = prefs.getString("capture_source", null);
        CaptureSource captureSource = CaptureSourceLookup.fromKey(captureSourceKey);
        boolean legalAccepted = prefs.getBoolean("legal_accepted", false);
        boolean fpsCounter = prefs.getBoolean("fps_counter", false);
        boolean frameGraph = prefs.getBoolean("frame_graph", false);

        String drawerEdgeKey = prefs.getString("drawer_edge", null);
        ConfigItem drawerEdge = null;
        // Linear scan comparing the stored string with each constant's value field; Objects.equals
        // is null-safe, and when no constant matches, the default below applies.
        for (ConfigItem candidate : ConfigItem.values()) {
            if (Objects.equals(candidate.value, drawerEdgeKey)) {
                drawerEdge = candidate;
                break;
            }
        }
        if (drawerEdge == null) {
            drawerEdge = ConfigItem.RIGHT;
        }

        String overlayModeKey = prefs.getString("overlay_mode", null);
        OverlayMode overlayMode = null;
        // Matches on label, the same field the overlay mode is keyed by; an unset key yields null
        // and so ICON_BUTTON.
        for (OverlayMode candidate : OverlayMode.values()) {
            if (Objects.equals(candidate.label, overlayModeKey)) {
                overlayMode = candidate;
                break;
            }
        }
        if (overlayMode == null) {
            overlayMode = OverlayMode.ICON_BUTTON;
        }

        boolean npuPostProcessing = prefs.getBoolean("npu_post_processing", false);
        String npuPresetKey = prefs.getString("npu_post_processing_preset", null);
        NpuPreset npuPreset = null;
        // Matches on label, which setNpuPostProcessingPreset writes, so a preset saved there
        // round-trips; anything else becomes OFF.
        for (NpuPreset candidate : NpuPreset.values()) {
            if (Objects.equals(candidate.label, npuPresetKey)) {
                npuPreset = candidate;
                break;
            }
        }
        if (npuPreset == null) {
            npuPreset = NpuPreset.OFF;
        }
        // Being an int clamped to 1..2, the factor can only be 1 or 2; a stored 4 reads as 2.
        int npuUpscaleFactor = RangesKt.coerceIn(prefs.getInt("npu_upscale_factor", 1), 1, 2);
        float npuAmount = RangesKt.coerceIn(prefs.getFloat("npu_amount", 0.5F), 0.0F, 1.0F);
        // Unlike its neighbours this range is 0.5..2.0, so a stored 0.0 reads as 0.5 rather than
        // 0.0.
        float npuRadius = RangesKt.coerceIn(prefs.getFloat("npu_radius", 1.0F), 0.5F, 2.0F);
        float npuThreshold = RangesKt.coerceIn(prefs.getFloat("npu_threshold", 0.0F), 0.0F, 1.0F);
        boolean npuFp16 = prefs.getBoolean("npu_fp16", true);

        boolean cpuPostProcessing = prefs.getBoolean("cpu_post_processing", false);
        String cpuPresetKey = prefs.getString("cpu_post_processing_preset", null);
        ColorPreset cpuPreset = null;
        // Compares the name field, which setCpuPostProcessingPreset writes, so a saved preset
        // reads back as the same constant.
        for (ColorPreset candidate : ColorPreset.values()) {
            if (Objects.equals(candidate.name, cpuPresetKey)) {
                cpuPreset = candidate;
                break;
            }
        }
        if (cpuPreset == null) {
            cpuPreset = ColorPreset.OFF;
        }
        float cpuStrength = RangesKt.coerceIn(prefs.getFloat("cpu_strength", 0.5F), 0.0F, 1.0F);
        float cpuSaturation = RangesKt.coerceIn(prefs.getFloat("cpu_saturation", 0.5F), 0.0F, 1.0F);
        float cpuVibrance = RangesKt.coerceIn(prefs.getFloat("cpu_vibrance", 0.0F), 0.0F, 1.0F);
        float cpuVignette = RangesKt.coerceIn(prefs.getFloat("cpu_vignette", 0.0F), 0.0F, 1.0F);

        boolean gpuPostProcessing = prefs.getBoolean("gpu_post_processing", false);
        String gpuStageKey = prefs.getString("gpu_post_processing_stage", null);
        FramegenStage gpuStage = null;
        // No setter in this class writes this key, so unless the prefs field is written directly,
        // this always resolves to AFTER_LSFG.
        for (FramegenStage candidate : FramegenStage.values()) {
            if (Objects.equals(candidate.name, gpuStageKey)) {
                gpuStage = candidate;
                break;
            }
        }
        if (gpuStage == null) {
            gpuStage = FramegenStage.AFTER_LSFG;
        }
        String gpuMethodKey = prefs.getString("gpu_post_processing_method", null);
        UpscaleMethod gpuMethod = null;
        // Compares the name field that setGpuPostProcessingMethod stores; a missing or unmatched
        // key becomes FSR1_EASU_RCAS.
        for (UpscaleMethod candidate : UpscaleMethod.values()) {
            if (Objects.equals(candidate.name, gpuMethodKey)) {
                gpuMethod = candidate;
                break;
            }
        }
        if (gpuMethod == null) {
            gpuMethod = UpscaleMethod.FSR1_EASU_RCAS;
        }
        // A float range, so fractional factors survive: 1.5 stays 1.5, while 0.5 reads as 1.0 and
        // 3.0 as 2.0.
        float gpuUpscaleFactor = RangesKt.coerceIn(prefs.getFloat("gpu_upscale_factor", 1.0F), 1.0F, 2.0F);
        float gpuSharpness = RangesKt.coerceIn(prefs.getFloat("gpu_sharpness", 0.5F), 0.0F, 1.0F);
        float gpuStrength = RangesKt.coerceIn(prefs.getFloat("gpu_strength", 0.5F), 0.0F, 1.0F);

        String pacingPresetKey = prefs.getString("pacing_preset", null);
        PacingPreset pacingPreset = null;
        for (PacingPreset candidate : PacingPreset.values()) {
            if (Objects.equals(candidate.label, pacingPresetKey)) {
                pacingPreset = candidate;
                break;
            }
        }
        if (pacingPreset == null) {
            pacingPreset = PacingPreset.BALANCED;
        }
        boolean vsyncAlignment = prefs.getBoolean("vsync_alignment", true);
        String vsyncRefreshKey = prefs.getString("vsync_refresh_override", null);
        VsyncRefresh vsyncRefresh = null;
        // Matches the label written by setVsyncRefreshOverride, for example "120" for HZ_120; no
        // match gives AUTO.
        for (VsyncRefresh candidate : VsyncRefresh.values()) {
            if (Objects.equals(candidate.label, vsyncRefreshKey)) {
                vsyncRefresh = candidate;
                break;
            }
        }
        if (vsyncRefresh == null) {
            vsyncRefresh = VsyncRefresh.AUTO;
        }
        // This is clamped both here and in setTargetFpsCap, so 300 passed to that setter is stored
        // and read back as 240.
        int targetFpsCap = RangesKt.coerceIn(prefs.getInt("target_fps_cap", 0), 0, 240);
        // Each pacing default sits inside its range, so with nothing stored these read as 0.125,
        // 4.0, 2.0 and 4; a stored alpha of 0.9 would read as 0.5.
        float pacingEmaAlpha = RangesKt.coerceIn(prefs.getFloat("pacing_ema_alpha", 0.125F), 0.05F, 0.5F);
        float pacingOutlierRatio = RangesKt.coerceIn(prefs.getFloat("pacing_outlier_ratio", 4.0F), 2.0F, 8.0F);
        float pacingVsyncSlackMs = RangesKt.coerceIn(prefs.getFloat("pacing_vsync_slack_ms", 2.0F), 1.0F, 5.0F);
        // Clamped to 2..6, so a stored 0 or 1 reads as 2 and a stored 10 reads as 6.
        int pacingQueueDepth = RangesKt.coerceIn(prefs.getInt("pacing_queue_depth", 4), 2, 6);
        Set autoEnabledApps = ListParser.parseLines(prefs.getString("auto_enabled_apps", null));
        boolean trustedOverlay = prefs.getBoolean("trusted_overlay", false);
        // The arguments are positional and many neighbours share a type, so swapping two of them
        // still compiles. Keep this order in step with the LsfgConfig constructor.
        return new LsfgConfig(dllUri, dllName, shadersReady, lsfgEnabled, multiplier, flowScale, performance, hdr,
                antiArtifacts, framegenFp16, targetPkg, captureSource, legalAccepted, fpsCounter, frameGraph, drawerEdge,
                overlayMode, npuPostProcessing, npuPreset, npuUpscaleFactor, npuAmount, npuRadius, npuThreshold, npuFp16,
                cpuPostProcessing, cpuPreset, cpuStrength, cpuSaturation, cpuVibrance, cpuVignette, gpuPostProcessing,
                gpuStage, gpuMethod, gpuUpscaleFactor, gpuSharpness, gpuStrength, pacingPreset, vsyncAlignment,
                vsyncRefresh, targetFpsCap, pacingEmaAlpha, pacingOutlierRatio, pacingVsyncSlackMs, pacingQueueDepth,
                autoEnabledApps, trustedOverlay);
    }

    /**
     * Each setter uses its own edit() and apply(), so several calls in a row are written as
     * separate edits rather than one batch.
     */
    public final void setAntiArtifacts(boolean value) {
        this.prefs.edit().putBoolean("anti_artifacts", value).apply();
    }

    public final void setCaptureSource(CaptureSource value) {
        // The value string is stored rather than the constant name, so loadConfig() can match it back. apply()
        // updates the in-memory values at once and writes to disk asynchronously.
        this.prefs.edit().putString("capture_source", value.value).apply();
    }

    public final void setCpuPostProcessing(boolean value) {
        this.prefs.edit().putBoolean("cpu_post_processing", value).apply();
    }

    public final void setCpuPostProcessingPreset(ColorPreset value) {
        // Stores the name field, the same field loadConfig() compares against when it reads the
        // CPU preset back.
        this.prefs.edit().putString("cpu_post_processing_preset", value.name).apply();
    }

    /**
     * Has no range check of its own, so any float is accepted here.
     */
    public final void setFlowScale(float value) {
        // This is written unclamped; loadConfig() brings it into 0.25..1.0 when reading.
        this.prefs.edit().putFloat("flow_scale", value).apply();
    }

    public final void setFramegenFp16(boolean value) {
        this.prefs.edit().putBoolean("framegen_fp16", value).apply();
    }

    public final void setGpuPostProcessing(boolean value) {
        this.prefs.edit().putBoolean("gpu_post_processing", value).apply();
    }

    /**
     * Stores the name field, which loadConfig() matches against UpscaleMethod constants.
     */
    public final void setGpuPostProcessingMethod(UpscaleMethod value) {
        this.prefs.edit().putString("gpu_post_processing_method", value.name).apply();
    }

    public final void setMultiplier(int value) {
        // This is written unclamped; loadConfig() reads it back within 2..8.
        this.prefs.edit().putInt("multiplier", value).apply();
    }

    public final void setNpuPostProcessing(boolean value) {
        this.prefs.edit().putBoolean("npu_post_processing", value).apply();
    }

    /**
     * Stores the label; per the NpuPreset note, a label that no longer matches reads back as OFF.
     */
    public final void setNpuPostProcessingPreset(NpuPreset value) {
        this.prefs.edit().putString("npu_post_processing_preset", value.label).apply();
    }

    /**
     * The key is "performance", the same key loadConfig() reads, even though the method name
     * differs.
     */
    public final void setPerformanceMode(boolean value) {
        this.prefs.edit().putBoolean("performance", value).apply();
    }

    public final void setTargetFpsCap(int value) {
        // Clamps before writing, so the stored value is always within 0..240, the same range
        // loadConfig() enforces.
        this.prefs.edit().putInt("target_fps_cap", RangesKt.coerceIn(value, 0, 240)).apply();
    }

    /**
     * Stores the label rather than the refresh rate, so AUTO is saved as "auto" and loadConfig()
     * resolves it by label.
     */
    public final void setVsyncRefreshOverride(VsyncRefresh value) {
        this.prefs.edit().putString("vsync_refresh_override", value.label).apply();
    }
}
