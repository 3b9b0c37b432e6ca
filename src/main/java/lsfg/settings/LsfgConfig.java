/*
 * Holds one snapshot of every setting as public final fields, built through a single constructor
 * that stores each argument unchanged. Value semantics come from the overridden toString, hashCode
 * and equals, which each visit the fields in declaration order. Three strings may be null and are
 * guarded in both hashCode and equals; every other reference field has hashCode called on it
 * directly, so it must be non-null before the object is hashed. Two configs are equal when every
 * field matches, with floats compared through Float.compare and the app set compared by content.
 */
package lsfg.settings;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class LsfgConfig {
    /**
     * May be null; hashCode maps null to 0 and equals uses the null-safe Intrinsics.areEqual, as
     * for dllDisplayName and targetPackage.
     */
    public final String dllUri;
    public final String dllDisplayName;
    public final boolean shadersReady;
    public final boolean lsfgEnabled;
    /**
     * Compared with == and hashed with Integer.hashCode, which is the value itself, so 2
     * contributes 2 before the next multiply by 31.
     */
    public final int multiplier;
    /**
     * Like every float field here, it is compared through Float.compare, so NaN equals NaN while
     * 0.0f and -0.0f differ, matching Float.hashCode, which hashes the float's bits.
     */
    public final float flowScale;
    public final boolean performanceMode;
    public final boolean hdrMode;
    public final boolean antiArtifacts;
    public final boolean framegenFp16;
    public final String targetPackage;
    /**
     * Must be non-null, like the other enum and object fields below, because hashCode calls their
     * hashCode() without a null check; equals compares it by identity.
     */
    public final CaptureSource captureSource;
    public final boolean legalAccepted;
    public final boolean fpsCounterEnabled;
    public final boolean frameGraphEnabled;
    /**
     * Compared by reference with != in equals while hashCode calls its own hashCode(), so it must
     * be non-null.
     */
    public final ConfigItem drawerEdge;
    public final OverlayMode overlayMode;
    public final boolean npuPostProcessingEnabled;
    public final NpuPreset npuPostProcessingPreset;
    public final int npuUpscaleFactor;
    public final float npuAmount;
    public final float npuRadius;
    public final float npuThreshold;
    public final boolean npuFp16;
    public final boolean cpuPostProcessingEnabled;
    public final ColorPreset cpuPostProcessingPreset;
    public final float cpuStrength;
    public final float cpuSaturation;
    public final float cpuVibrance;
    public final float cpuVignette;
    public final boolean gpuPostProcessingEnabled;
    public final FramegenStage gpuPostProcessingStage;
    public final UpscaleMethod gpuPostProcessingMethod;
    public final float gpuUpscaleFactor;
    public final float gpuSharpness;
    public final float gpuStrength;
    public final PacingPreset pacingPreset;
    public final boolean vsyncAlignmentEnabled;
    public final VsyncRefresh vsyncRefreshOverride;
    public final int targetFpsCap;
    public final float emaAlpha;
    public final float outlierRatio;
    public final float vsyncSlackMs;
    public final int queueDepth;
    /**
     * Raw Set whose reference the constructor keeps as passed; equals compares it by content
     * through Intrinsics.areEqual and hashCode uses Set.hashCode, the sum of element hashes, so
     * element order does not matter, and changing the set after construction changes both results.
     */
    public final Set autoEnabledApps;
    public final boolean trustedOverlay;

    /**
     * Stores each of the 46 arguments in the field of the same name, in the same order, with no
     * validation or copying; the caller decides which values are valid.
     */
    public LsfgConfig(String dllUri, String dllDisplayName, boolean shadersReady, boolean lsfgEnabled, int multiplier, float flowScale, boolean performanceMode, boolean hdrMode, boolean antiArtifacts, boolean framegenFp16, String targetPackage, CaptureSource captureSource, boolean legalAccepted, boolean fpsCounterEnabled, boolean frameGraphEnabled, ConfigItem drawerEdge, OverlayMode overlayMode, boolean npuPostProcessingEnabled, NpuPreset npuPostProcessingPreset, int npuUpscaleFactor, float npuAmount, float npuRadius, float npuThreshold, boolean npuFp16, boolean cpuPostProcessingEnabled, ColorPreset cpuPostProcessingPreset, float cpuStrength, float cpuSaturation, float cpuVibrance, float cpuVignette, boolean gpuPostProcessingEnabled, FramegenStage gpuPostProcessingStage, UpscaleMethod gpuPostProcessingMethod, float gpuUpscaleFactor, float gpuSharpness, float gpuStrength, PacingPreset pacingPreset, boolean vsyncAlignmentEnabled, VsyncRefresh vsyncRefreshOverride, int targetFpsCap, float emaAlpha, float outlierRatio, float vsyncSlackMs, int queueDepth, Set autoEnabledApps, boolean trustedOverlay) {
        this.dllUri = dllUri;
        this.dllDisplayName = dllDisplayName;
        this.shadersReady = shadersReady;
        this.lsfgEnabled = lsfgEnabled;
        this.multiplier = multiplier;
        this.flowScale = flowScale;
        this.performanceMode = performanceMode;
        this.hdrMode = hdrMode;
        this.antiArtifacts = antiArtifacts;
        this.framegenFp16 = framegenFp16;
        this.targetPackage = targetPackage;
        this.captureSource = captureSource;
        this.legalAccepted = legalAccepted;
        this.fpsCounterEnabled = fpsCounterEnabled;
        this.frameGraphEnabled = frameGraphEnabled;
        this.drawerEdge = drawerEdge;
        this.overlayMode = overlayMode;
        this.npuPostProcessingEnabled = npuPostProcessingEnabled;
        this.npuPostProcessingPreset = npuPostProcessingPreset;
        this.npuUpscaleFactor = npuUpscaleFactor;
        this.npuAmount = npuAmount;
        this.npuRadius = npuRadius;
        this.npuThreshold = npuThreshold;
        this.npuFp16 = npuFp16;
        this.cpuPostProcessingEnabled = cpuPostProcessingEnabled;
        this.cpuPostProcessingPreset = cpuPostProcessingPreset;
        this.cpuStrength = cpuStrength;
        this.cpuSaturation = cpuSaturation;
        this.cpuVibrance = cpuVibrance;
        this.cpuVignette = cpuVignette;
        this.gpuPostProcessingEnabled = gpuPostProcessingEnabled;
        this.gpuPostProcessingStage = gpuPostProcessingStage;
        this.gpuPostProcessingMethod = gpuPostProcessingMethod;
        this.gpuUpscaleFactor = gpuUpscaleFactor;
        this.gpuSharpness = gpuSharpness;
        this.gpuStrength = gpuStrength;
        this.pacingPreset = pacingPreset;
        this.vsyncAlignmentEnabled = vsyncAlignmentEnabled;
        this.vsyncRefreshOverride = vsyncRefreshOverride;
        this.targetFpsCap = targetFpsCap;
        this.emaAlpha = emaAlpha;
        this.outlierRatio = outlierRatio;
        this.vsyncSlackMs = vsyncSlackMs;
        this.queueDepth = queueDepth;
        // The set reference is kept, not copied, so the config shares it with the caller.
        this.autoEnabledApps = autoEnabledApps;
        this.trustedOverlay = trustedOverlay;
    }

    /**
     * Builds LsfgConfig(field=value, ...) listing all 46 fields in declaration order; null strings
     * print as null and other fields print through their own toString.
     */
    @Override
    public String toString() {
        return "LsfgConfig(dllUri=" + this.dllUri + ", dllDisplayName=" + this.dllDisplayName + ", shadersReady=" + this.shadersReady + ", lsfgEnabled=" + this.lsfgEnabled + ", multiplier=" + this.multiplier + ", flowScale=" + this.flowScale + ", performanceMode=" + this.performanceMode + ", hdrMode=" + this.hdrMode + ", antiArtifacts=" + this.antiArtifacts + ", framegenFp16=" + this.framegenFp16 + ", targetPackage=" + this.targetPackage + ", captureSource=" + this.captureSource + ", legalAccepted=" + this.legalAccepted + ", fpsCounterEnabled=" + this.fpsCounterEnabled + ", frameGraphEnabled=" + this.frameGraphEnabled + ", drawerEdge=" + this.drawerEdge + ", overlayMode=" + this.overlayMode + ", npuPostProcessingEnabled=" + this.npuPostProcessingEnabled + ", npuPostProcessingPreset=" + this.npuPostProcessingPreset + ", npuUpscaleFactor=" + this.npuUpscaleFactor + ", npuAmount=" + this.npuAmount + ", npuRadius=" + this.npuRadius + ", npuThreshold=" + this.npuThreshold + ", npuFp16=" + this.npuFp16 + ", cpuPostProcessingEnabled=" + this.cpuPostProcessingEnabled + ", cpuPostProcessingPreset=" + this.cpuPostProcessingPreset + ", cpuStrength=" + this.cpuStrength + ", cpuSaturation=" + this.cpuSaturation + ", cpuVibrance=" + this.cpuVibrance + ", cpuVignette=" + this.cpuVignette + ", gpuPostProcessingEnabled=" + this.gpuPostProcessingEnabled + ", gpuPostProcessingStage=" + this.gpuPostProcessingStage + ", gpuPostProcessingMethod=" + this.gpuPostProcessingMethod + ", gpuUpscaleFactor=" + this.gpuUpscaleFactor + ", gpuSharpness=" + this.gpuSharpness + ", gpuStrength=" + this.gpuStrength + ", pacingPreset=" + this.pacingPreset + ", vsyncAlignmentEnabled=" + this.vsyncAlignmentEnabled + ", vsyncRefreshOverride=" + this.vsyncRefreshOverride + ", targetFpsCap=" + this.targetFpsCap + ", emaAlpha=" + this.emaAlpha + ", outlierRatio=" + this.outlierRatio + ", vsyncSlackMs=" + this.vsyncSlackMs + ", queueDepth=" + this.queueDepth + ", autoEnabledApps=" + this.autoEnabledApps + ", trustedOverlay=" + this.trustedOverlay + ')';
    }

    /**
     * Folds the fields in declaration order into the usual 31-based polynomial: each step adds a
     * field's hash and multiplies the running total by 31 before the next field, with int overflow
     * simply wrapping. Booleans hash to 1231 for true and 1237 for false, ints to themselves,
     * floats to their bits, and the three nullable strings to 0 when null.
     */
    @Override
    public int hashCode() {
        String uri = this.dllUri;
        // Starts the chain: a null dllUri gives 0, so with dllDisplayName also null the total
        // stays 0 until shadersReady; true then adds 1231, and the next multiply gives 38161.
        int hash = (uri == null ? 0 : uri.hashCode()) * 31;
        String displayName = this.dllDisplayName;
        // Covers dllDisplayName through performanceMode; the outermost trailing * 31 prepares for
        // hdrMode on the next line.
        int result = (((((((((((hash + (displayName == null ? 0 : displayName.hashCode())) * 31) + Boolean.hashCode(this.shadersReady)) * 31) + Boolean.hashCode(this.lsfgEnabled)) * 31) + Integer.hashCode(this.multiplier)) * 31) + Float.hashCode(this.flowScale)) * 31) + Boolean.hashCode(this.performanceMode)) * 31;
        int result2 = (((((result + Boolean.hashCode(this.hdrMode)) * 31) + Boolean.hashCode(this.antiArtifacts)) * 31) + Boolean.hashCode(this.framegenFp16)) * 31;
        String pkg = this.targetPackage;
        // Covers targetPackage through npuPostProcessingPreset; only targetPackage is
        // null-checked, the rest call hashCode() directly.
        int result4 = (((((((((((((((((result2 + (pkg == null ? 0 : pkg.hashCode())) * 31) + this.captureSource.hashCode()) * 31) + Boolean.hashCode(this.legalAccepted)) * 31) + Boolean.hashCode(this.fpsCounterEnabled)) * 31) + Boolean.hashCode(this.frameGraphEnabled)) * 31) + this.drawerEdge.hashCode()) * 31) + this.overlayMode.hashCode()) * 31) + Boolean.hashCode(this.npuPostProcessingEnabled)) * 31) + this.npuPostProcessingPreset.hashCode()) * 31;
        int result5 = (((((((((result4 + Integer.hashCode(this.npuUpscaleFactor)) * 31) + Float.hashCode(this.npuAmount)) * 31) + Float.hashCode(this.npuRadius)) * 31) + Float.hashCode(this.npuThreshold)) * 31) + Boolean.hashCode(this.npuFp16)) * 31;

        int result6 = (((((((((((result5 + Boolean.hashCode(this.cpuPostProcessingEnabled)) * 31) + this.cpuPostProcessingPreset.hashCode()) * 31) + Float.hashCode(this.cpuStrength)) * 31) + Float.hashCode(this.cpuSaturation)) * 31) + Float.hashCode(this.cpuVibrance)) * 31) + Float.hashCode(this.cpuVignette)) * 31;
        // Unlike the lines before it, this one ends without a trailing * 31 after gpuSharpness.
        int result7 = ((((((((result6 + Boolean.hashCode(this.gpuPostProcessingEnabled)) * 31) + this.gpuPostProcessingStage.hashCode()) * 31) + this.gpuPostProcessingMethod.hashCode()) * 31) + Float.hashCode(this.gpuUpscaleFactor)) * 31) + Float.hashCode(this.gpuSharpness);
        // The missing multiply is supplied here as result7 * 31 before gpuStrength is added, so
        // the chain stays the same as if every step ended in * 31.
        int result8 = ((((((((((((((result7 * 31) + Float.hashCode(this.gpuStrength)) * 31) + this.pacingPreset.hashCode()) * 31) + Boolean.hashCode(this.vsyncAlignmentEnabled)) * 31) + this.vsyncRefreshOverride.hashCode()) * 31) + Integer.hashCode(this.targetFpsCap)) * 31) + Float.hashCode(this.emaAlpha)) * 31) + Float.hashCode(this.outlierRatio)) * 31;

        // Covers vsyncSlackMs, queueDepth and the app set, whose hash is the sum of its element
        // hashes.
        int result9 = (((((((result8 + Float.hashCode(this.vsyncSlackMs)) * 31) + Integer.hashCode(this.queueDepth)) * 31) + this.autoEnabledApps.hashCode()) * 31));
        // trustedOverlay is the last term and is added with no multiply after it, which is why
        // result9 already ends in * 31.
        int result17 = (result9 + Boolean.hashCode(this.trustedOverlay));
        return result17;
    }

    /**
     * Returns true for the same instance, false for any non-LsfgConfig including null, and
     * otherwise checks each field in declaration order, returning false at the first mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LsfgConfig)) {
                return false;
            }
            LsfgConfig lsfgConfig = (LsfgConfig) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first argument, so a null dllUri matches only another null.
            if (!Intrinsics.areEqual(this.dllUri, lsfgConfig.dllUri)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dllDisplayName, lsfgConfig.dllDisplayName)) {
                return false;
            }
            if (this.shadersReady != lsfgConfig.shadersReady) {
                return false;
            }
            if (this.lsfgEnabled != lsfgConfig.lsfgEnabled) {
                return false;
            }
            if (this.multiplier != lsfgConfig.multiplier) {
                return false;
            }
            // Float.compare rather than != so that NaN matches NaN and 0.0f differs from -0.0f,
            // keeping the hashes of equal objects equal.
            if (Float.compare(this.flowScale, lsfgConfig.flowScale) != 0) {
                return false;
            }
            if (this.performanceMode != lsfgConfig.performanceMode) {
                return false;
            }
            if (this.hdrMode != lsfgConfig.hdrMode) {
                return false;
            }
            if (this.antiArtifacts != lsfgConfig.antiArtifacts) {
                return false;
            }
            if (this.framegenFp16 != lsfgConfig.framegenFp16) {
                return false;
            }
            if (!Intrinsics.areEqual(this.targetPackage, lsfgConfig.targetPackage)) {
                return false;
            }
            // Enum and object fields from here on use reference comparison; for enum constants
            // that is the same as equals.
            if (this.captureSource != lsfgConfig.captureSource) return false;
            if (this.legalAccepted != lsfgConfig.legalAccepted) return false;
            if (this.fpsCounterEnabled != lsfgConfig.fpsCounterEnabled) return false;
            if (this.frameGraphEnabled != lsfgConfig.frameGraphEnabled) return false;
            if (this.drawerEdge != lsfgConfig.drawerEdge) return false;
            if (this.overlayMode != lsfgConfig.overlayMode) return false;
            if (this.npuPostProcessingEnabled != lsfgConfig.npuPostProcessingEnabled) return false;
            if (this.npuPostProcessingPreset != lsfgConfig.npuPostProcessingPreset) return false;
            if (this.npuUpscaleFactor != lsfgConfig.npuUpscaleFactor) return false;
            if (Float.compare(this.npuAmount, lsfgConfig.npuAmount) != 0) return false;
            if (Float.compare(this.npuRadius, lsfgConfig.npuRadius) != 0) return false;
            if (Float.compare(this.npuThreshold, lsfgConfig.npuThreshold) != 0) return false;
            if (this.npuFp16 != lsfgConfig.npuFp16) return false;
            if (this.cpuPostProcessingEnabled != lsfgConfig.cpuPostProcessingEnabled) return false;
            if (this.cpuPostProcessingPreset != lsfgConfig.cpuPostProcessingPreset) return false;
            if (Float.compare(this.cpuStrength, lsfgConfig.cpuStrength) != 0) return false;
            if (Float.compare(this.cpuSaturation, lsfgConfig.cpuSaturation) != 0) return false;
            if (Float.compare(this.cpuVibrance, lsfgConfig.cpuVibrance) != 0) return false;
            if (Float.compare(this.cpuVignette, lsfgConfig.cpuVignette) != 0) return false;
            if (this.gpuPostProcessingEnabled != lsfgConfig.gpuPostProcessingEnabled) return false;
            if (this.gpuPostProcessingStage != lsfgConfig.gpuPostProcessingStage) return false;
            if (this.gpuPostProcessingMethod != lsfgConfig.gpuPostProcessingMethod) return false;
            if (Float.compare(this.gpuUpscaleFactor, lsfgConfig.gpuUpscaleFactor) != 0) return false;
            if (Float.compare(this.gpuSharpness, lsfgConfig.gpuSharpness) != 0) return false;
            if (Float.compare(this.gpuStrength, lsfgConfig.gpuStrength) != 0) return false;
            if (this.pacingPreset != lsfgConfig.pacingPreset) return false;
            if (this.vsyncAlignmentEnabled != lsfgConfig.vsyncAlignmentEnabled) return false;
            if (this.vsyncRefreshOverride != lsfgConfig.vsyncRefreshOverride) return false;
            if (this.targetFpsCap != lsfgConfig.targetFpsCap) return false;
            if (Float.compare(this.emaAlpha, lsfgConfig.emaAlpha) != 0) return false;
            if (Float.compare(this.outlierRatio, lsfgConfig.outlierRatio) != 0) return false;
            if (Float.compare(this.vsyncSlackMs, lsfgConfig.vsyncSlackMs) != 0) return false;
            if (this.queueDepth != lsfgConfig.queueDepth) return false;
            // The app set is compared by content, so two distinct sets with the same elements
            // count as equal.
            if (!Intrinsics.areEqual(this.autoEnabledApps, lsfgConfig.autoEnabledApps)) return false;
            if (this.trustedOverlay != lsfgConfig.trustedOverlay) {
                return false;
            }
            return true;
        }
        // Reached only when obj is this instance.
        return true;
    }
}
