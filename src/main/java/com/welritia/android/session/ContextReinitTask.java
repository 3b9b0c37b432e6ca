/*
 * Rebuilds the native frame-generation context with the latest saved settings and restarts
 * capture. Each pass first tears down a live context: it pauses generator input, stops both
 * capture sessions and destroys the native context. It then calls initContext and branches on the
 * code it returns: negative leaves no context, zero enables frame generation, positive falls back
 * to mirroring. The service's reinitRequested flag is cleared at the start of a pass and checked
 * at its end. The finally block clears reinitRunning and releases the latch.
 */
package com.welritia.android.session;

import android.view.Surface;

import com.welritia.android.shizuku.IShizukuCaptureService;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import lsfg.settings.LsfgConfig;
import lsfg.settings.PacingParams;
import lsfg.settings.SettingsStore;
import app.ui.settings.AppListScreens;

/**
 * Re-creates the native LSFG context and restarts capture, repeating while another re-init was requested.
 */
public final class ContextReinitTask implements Runnable {

    /**
     * Service whose shared fields (pending size, context flag, capture sessions, output surface,
     * frame-gen size, target package) this task reads and writes on every pass.
     */
    public final LsfgForegroundService service;

    /**
     * Fallback size, used whenever the service holds no positive pending size; also the size
     * passed to ModeAnnouncer.
     */
    public final int requestedWidth;

    public final int requestedHeight;

    /**
     * May be null, in which case input pausing, framegen start and mirroring are all skipped.
     */
    public final FrameGenerator generator;

    /**
     * Counted down exactly once, in the finally block, so threads waiting on it resume even if a
     * pass throws.
     */
    public final CountDownLatch latch;

    /**
     * Used only by the runnables posted to the main handler to update the overlay label.
     */
    public final OverlayManager overlay;

    public ContextReinitTask(final LsfgForegroundService service, final int requestedWidth, final int requestedHeight, final FrameGenerator generator, final CountDownLatch latch, final OverlayManager overlay) {
        this.service = service;
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.generator = generator;
        this.latch = latch;
        this.overlay = overlay;
    }

    @Override
    public final void run() {
        LsfgForegroundService service = this.service;
        try {
            // Directory path under filesDir given to initContext; it is computed once, before the
            // loop.
            String absolutePath = new File(service.getFilesDir(), "spirv").getAbsolutePath();
            int pass = 0;
            while (true) {
                // Cleared before any work, so a request set by another thread while this pass runs
                // is still true at the loop end and causes another pass rather than being lost.
                service.reinitRequested = false;
                pass++;
                int pendingWidth = service.pendingWidth;
                // A pending size is used only when it is positive. For example, pendingWidth=0
                // with requestedWidth=1920 gives 1920. Pending values are reset to 0 here, so a later pass
                // falls back to requestedWidth/requestedHeight unless a new size is set.
                int width = pendingWidth > 0 ? pendingWidth : this.requestedWidth;
                int pendingHeight = service.pendingHeight;
                int height = pendingHeight > 0 ? pendingHeight : this.requestedHeight;
                service.pendingWidth = 0;
                service.pendingHeight = 0;
                // Settings are reloaded on every pass, so a repeated pass uses values saved after
                // the task started.
                LsfgConfig loadConfig = new SettingsStore(service).loadConfig();
                int multiplier = loadConfig.multiplier;
                float flowScale = loadConfig.flowScale;
                boolean performanceMode = loadConfig.performanceMode;
                boolean hdrMode = loadConfig.hdrMode;
                StringBuilder sb = new StringBuilder();
                DebugLog.info("LsfgFGS", sb.append("Re-init LSFG context pass=").append(pass).append(" ").append(width).append("x").append(height).append(" multiplier=").append(multiplier).append(" flowScale=").append(flowScale).append(" perf=").append(performanceMode).append(" hdr=").append(hdrMode).toString());
                // Teardown runs only for a live context; after a failed init the flag is already
                // false, so the next pass goes straight to initContext.
                if (service.contextInitialized) {
                    FrameGenerator frameGenerator = this.generator;
                    Object pauseResult;
                    if (frameGenerator != null) {
                        try {
                            // Pausing holds the generator's monitor, so it waits for any other
                            // code synchronized on the same generator.
                            synchronized (frameGenerator) {
                                frameGenerator.pauseInput();
                            }
                            pauseResult = kotlin.Unit.INSTANCE;
                        } catch (Throwable e) {
                            pauseResult = kotlin.ResultKt.createFailure(e);
                        }
                    } else {
                        pauseResult = null;
                    }
                    // Each teardown step turns its exception into a result instead of throwing, so
                    // a failed step is logged and the following steps still run.
                    Throwable pauseError = core.ResultKt.exceptionOrNull(pauseResult);
                    if (pauseError != null) {
                        DebugLog.warning("LsfgFGS", "pauseLsfgInput failed", pauseError);
                    }
                    Object shizukuResult;
                    try {
                        ShizukuCaptureSession shizukuCapture = service.shizukuCapture;
                        if (shizukuCapture != null) {
                            // The queued request is dropped before stopping. A throw from
                            // stopCapture is swallowed silently, so only a failure outside that
                            // inner try reaches the warning below.
                            shizukuCapture.pendingRequest = null;
                            try {
                                IShizukuCaptureService shizukuService = shizukuCapture.shizukuService;
                                if (shizukuService != null) {
                                    shizukuService.stopCapture();
                                }
                            } catch (Throwable ignored) {
                            }
                            shizukuResult = kotlin.Unit.INSTANCE;
                        } else {
                            shizukuResult = null;
                        }
                    } catch (Throwable e) {
                        shizukuResult = kotlin.ResultKt.createFailure(e);
                    }
                    Throwable shizukuError = core.ResultKt.exceptionOrNull(shizukuResult);
                    if (shizukuError != null) {
                        DebugLog.warning("LsfgFGS", "pause Shizuku capture failed", shizukuError);
                    }
                    Object rootResult;
                    try {
                        RootCaptureSession captureSession = service.rootCapture;
                        if (captureSession != null) {
                            // Same steps as for the Shizuku session, applied to the root capture
                            // session.
                            captureSession.pendingRequest = null;
                            try {
                                IShizukuCaptureService captureService = captureSession.captureService;
                                if (captureService != null) {
                                    captureService.stopCapture();
                                }
                            } catch (Throwable ignored) {
                            }
                            rootResult = kotlin.Unit.INSTANCE;
                        } else {
                            rootResult = null;
                        }
                    } catch (Throwable e) {
                        rootResult = kotlin.ResultKt.createFailure(e);
                    }
                    Throwable rootError = core.ResultKt.exceptionOrNull(rootResult);
                    if (rootError != null) {
                        DebugLog.warning("LsfgFGS", "pause Root capture failed", rootError);
                    }
                    try {
                        // A failing destroyContext is ignored without logging, and
                        // contextInitialized is cleared either way.
                        NativeBridge.INSTANCE.destroyContext();
                    } catch (Throwable ignored) {
                    }
                    service.contextInitialized = false;
                }
                // resolvePreset is given the chosen preset together with a PacingParams built from
                // the config's own pacing values; its result supplies the last four initContext
                // arguments.
                PacingParams pacingParams = AppListScreens.resolvePreset(loadConfig.pacingPreset, new PacingParams(loadConfig.emaAlpha, loadConfig.outlierRatio, loadConfig.vsyncSlackMs, loadConfig.queueDepth));
                Object initResult;
                try {
                    // Arguments follow NativeBridge.initContext's parameter order; enum-like
                    // settings are sent as their index fields.
                    initResult = NativeBridge.INSTANCE.initContext(absolutePath, width, height, loadConfig.multiplier, loadConfig.flowScale, loadConfig.performanceMode, loadConfig.hdrMode, loadConfig.antiArtifacts, loadConfig.framegenFp16, loadConfig.npuPostProcessingEnabled, loadConfig.npuPostProcessingPreset.index, loadConfig.npuUpscaleFactor, loadConfig.npuAmount, loadConfig.npuRadius, loadConfig.npuThreshold, loadConfig.npuFp16, loadConfig.cpuPostProcessingEnabled, loadConfig.cpuPostProcessingPreset.index, loadConfig.cpuStrength, loadConfig.cpuSaturation, loadConfig.cpuVibrance, loadConfig.cpuVignette, loadConfig.gpuPostProcessingEnabled, loadConfig.gpuPostProcessingStage.index, loadConfig.gpuPostProcessingMethod.index, loadConfig.gpuUpscaleFactor, loadConfig.gpuSharpness, loadConfig.gpuStrength, loadConfig.targetFpsCap, pacingParams.emaAlpha, pacingParams.outlierRatio, pacingParams.vsyncSlackMs, pacingParams.queueDepth);
                } catch (Throwable e) {
                    initResult = kotlin.ResultKt.createFailure(e);
                }
                // A failed init call counts as rc=-1.
                if (core.ResultKt.exceptionOrNull(initResult) != null) {
                    initResult = -1;
                }
                // The sign of rc picks the outcome: below 0 is failure, 0 is full frame
                // generation, above 0 is mirror mode. For example, rc=2 keeps the context,
                // re-attaches the surface, starts mirroring and posts ModeAnnouncer.
                int rc = ((Number) initResult).intValue();
                if (rc < 0) {
                    DebugLog.warning("LsfgFGS", "reinit failed rc=" + rc, null);
                    // contextInitialized stays false here, so a later pass skips teardown.
                    service.frameGenWidth = 0;
                    service.frameGenHeight = 0;
                } else {
                    // Any rc of 0 or more counts as a live context, so a later pass destroys it
                    // before initializing again.
                    service.contextInitialized = true;
                    // The cached surface is re-attached for both rc=0 and rc>0; if none is cached,
                    // the new context gets no output surface and only a warning is logged.
                    Surface surface = service.outputSurface;
                    if (surface != null) {
                        Object attachResult;
                        try {
                            NativeBridge.INSTANCE.setOutputSurface(surface, width, height);
                            attachResult = kotlin.Unit.INSTANCE;
                        } catch (Throwable e) {
                            attachResult = kotlin.ResultKt.createFailure(e);
                        }
                        Throwable attachError = core.ResultKt.exceptionOrNull(attachResult);
                        if (attachError != null) {
                            DebugLog.warning("LsfgFGS", "setOutputSurface (re-init) failed", attachError);
                        }
                    } else {
                        DebugLog.warning("LsfgFGS", "reinit: no cached surface to re-attach", null);
                    }
                    if (rc == 0) {
                        // Only this branch stores a nonzero frame-gen size; the failure and mirror
                        // outcomes both zero it.
                        service.frameGenWidth = width;
                        service.frameGenHeight = height;
                        FrameGenerator frameGenerator = this.generator;
                        if (frameGenerator != null) {
                            frameGenerator.startFramegen(width, height);
                        }
                        if (frameGenerator != null) {
                            frameGenerator.frameGenEnabled = true;
                        }
                        // The service's own target package takes priority, otherwise it comes from
                        // a fresh settings load. With no package from either, neither capture
                        // session is restarted.
                        String targetPackage = service.targetPackage;
                        if (targetPackage == null) {
                            targetPackage = new SettingsStore(service).loadConfig().targetPackage;
                        }
                        ShizukuCaptureSession shizukuCapture = service.shizukuCapture;
                        if (shizukuCapture != null && targetPackage != null) {
                            // Each capture session that exists is restarted at this pass's size,
                            // with the FPS cap the service derives from this pass's config.
                            shizukuCapture.startCapture(width, height, targetPackage, service.resolveFpsCap(loadConfig));
                        }
                        RootCaptureSession captureSession = service.rootCapture;
                        if (captureSession != null && targetPackage != null) {
                            captureSession.startCapture(width, height, targetPackage, service.resolveFpsCap(loadConfig));
                        }
                        // DispatchRunnable kind 0 runs through mainHandler and writes the capture
                        // size, multiplier and flow scale to the overlay label.
                        service.mainHandler.post(new DispatchRunnable(this.overlay, service, loadConfig, 0));
                    } else {
                        DebugLog.warning("LsfgFGS", "reinit rc=" + rc + " — framegen disabled, staying in mirror mode", null);
                        service.frameGenWidth = 0;
                        service.frameGenHeight = 0;
                        FrameGenerator frameGenerator = this.generator;
                        // Mirroring needs both a cached surface and a generator; without either,
                        // capture is still restarted but no mirror is started.
                        if (surface != null && frameGenerator != null) {
                            frameGenerator.startMirror(surface, width, height);
                        }
                        String targetPackage = service.targetPackage;
                        if (targetPackage == null) {
                            targetPackage = new SettingsStore(service).loadConfig().targetPackage;
                        }
                        ShizukuCaptureSession shizukuCapture = service.shizukuCapture;
                        if (shizukuCapture != null && targetPackage != null) {
                            shizukuCapture.startCapture(width, height, targetPackage, service.resolveFpsCap(loadConfig));
                        }
                        RootCaptureSession captureSession = service.rootCapture;
                        if (captureSession != null && targetPackage != null) {
                            captureSession.startCapture(width, height, targetPackage, service.resolveFpsCap(loadConfig));
                        }
                        // ModeAnnouncer receives the constructor size requestedWidth/requestedHeight, not the size used
                        // in this pass.
                        service.mainHandler.post(new ModeAnnouncer(service, frameGenerator, this.overlay, this.requestedWidth, this.requestedHeight, rc));
                    }
                }
                // The loop ends when no new request arrived during this pass; otherwise the next
                // pass uses any pending size set meanwhile.
                if (!service.reinitRequested) {
                    return;
                }
            }
        } finally {
            // Runs on a normal return and when a pass throws, so reinitRunning is cleared and the
            // latch released either way.
            service.reinitRunning = false;
            this.latch.countDown();
        }
    }
}
