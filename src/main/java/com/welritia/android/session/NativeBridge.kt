package com.welritia.android.session

import android.hardware.HardwareBuffer
import android.view.Surface

/**
 * JNI bridge to the native frame-generation library. Java callers reach it through
 * `NativeBridge.INSTANCE`, Kotlin callers through `NativeBridge`.
 */
object NativeBridge {
    init {
        System.loadLibrary("lsfg")
    }

    /** Installs the native crash handler: crash text goes to [crashPath], log lines to [logPath]. */
    external fun initCrashReporter(crashPath: String, logPath: String)

    /**
     * Creates the frame-generation context from the shaders in [spirvDir]. 0 = ready, > 0 = context
     * usable but frame generation unavailable (mirror), < 0 = failed.
     */
    external fun initContext(
        spirvDir: String, width: Int, height: Int, multiplier: Int, flowScale: Float,
        performance: Boolean, hdr: Boolean, antiArtifacts: Boolean, framegenFp16: Boolean,
        npuEnabled: Boolean, npuPreset: Int, npuUpscaleFactor: Int, npuAmount: Float,
        npuRadius: Float, npuThreshold: Float, npuFp16: Boolean,
        cpuEnabled: Boolean, cpuPreset: Int, cpuStrength: Float, cpuSaturation: Float,
        cpuVibrance: Float, cpuVignette: Float,
        gpuEnabled: Boolean, gpuStage: Int, gpuMethod: Int, gpuUpscaleFactor: Float,
        gpuSharpness: Float, gpuStrength: Float,
        targetFpsCap: Int, emaAlpha: Float, outlierRatio: Float, vsyncSlackMs: Float, queueDepth: Int,
    ): Int

    external fun destroyContext()

    /** A null surface (with 0, 0) detaches the output. */
    external fun setOutputSurface(surface: Surface?, width: Int, height: Int)

    external fun pushFrame(buffer: HardwareBuffer?, timestampNs: Long)

    /** 0 turns vsync alignment off. */
    external fun setVsyncPeriodNs(periodNs: Long)

    external fun setAntiArtifacts(enabled: Boolean)

    /** Passes captured frames through without generating any. */
    external fun setBypass(bypass: Boolean)

    external fun getUniqueCaptureCount(): Long

    external fun getPostedFrameCount(): Long

    external fun getGeneratedFrameCount(): Long

    /** Copies up to 128 recent present intervals into [out]; returns how many were copied. */
    external fun getRecentPostIntervalsNs(out: LongArray): Int

    /** Fills copy, present, wait, blit and total ns, then the sample count; returns the slots filled. */
    external fun getProfileWindowNs(out: LongArray): Int

    external fun isFramegenFp16Supported(spirvDir: String): Boolean

    external fun nativeVersion(): String

    external fun isNpuAvailable(): Boolean

    external fun getNpuSummary(): String
}
