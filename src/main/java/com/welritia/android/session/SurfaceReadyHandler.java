/*
 * Handles each new output surface for a session. Every call records the surface on the service and
 * points the native output at it. The first call also starts frame capture, initializes the native
 * frame-generation context from saved settings, launches the pending target app and schedules
 * delayed follow-up actions. Later calls either rebuild the context when the frame-gen size
 * changes or restart mirroring when frame generation is not running. Native and launch failures
 * are caught, logged and turned into mirror-only fallbacks instead of being thrown.
 */
package com.welritia.android.session;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import benchmark.BenchmarkHost;
import benchmark.BenchmarkRunner;
import benchmark.BenchmarkState;
import benchmark.BenchmarkTask;
import benchmark.Running;
import java.io.File;
import kotlin.jvm.functions.Function3;
import lsfg.settings.CaptureSource;
import lsfg.settings.LsfgConfig;
import lsfg.settings.PacingParams;
import lsfg.settings.SettingsStore;
import app.ui.settings.AppListScreens;

/**
 * Reacts to a new output Surface: retargets the native output, initializes frame generation on
 * the first call and launches the target app.
 */
public final class SurfaceReadyHandler implements Function3<Object, Object, Object, Object> {

	public final LsfgForegroundService service;
	public final FrameGenerator overlay;
	public final OverlayManager controller;
	public final boolean useMirror;

	public final CaptureSource privilege;
	public final ShizukuCaptureSession shizukuTarget;
	public final RootCaptureSession fallbackTarget;

	public SurfaceReadyHandler(LsfgForegroundService service, FrameGenerator overlay, OverlayManager controller, boolean useMirror, CaptureSource privilege, ShizukuCaptureSession shizukuTarget, RootCaptureSession fallbackTarget) {
		super();
		this.service = service;
		this.overlay = overlay;
		this.controller = controller;
		this.useMirror = useMirror;
		this.privilege = privilege;
		this.shizukuTarget = shizukuTarget;
		this.fallbackTarget = fallbackTarget;
	}

	@Override
	public final Object invoke(Object surface, Object width, Object height) {
		// The Function3 signature is untyped, so callers must pass a Surface and two Integers;
		// anything else throws on the cast or on unboxing.
		Surface newSurface = (Surface) surface;
		int newWidth = (Integer) width;
		int newHeight = (Integer) height;
		// The Surface is compared by identity, so an equal but distinct Surface object counts as
		// new.
		boolean sameAsLast = (newSurface == service.outputSurface && newWidth == service.surfaceWidth && newHeight == service.surfaceHeight);
		DebugLog.info("LsfgFGS", ("onSurfaceReady " + newWidth + "x" + newHeight + " initial=" + service.started + " sameAsLast=" + sameAsLast));
		// The same Surface at the same size after startup needs no retarget.
		if (sameAsLast && service.started) {
			DebugLog.info("LsfgFGS", "onSurfaceReady coalesced — identical Surface, skipping retarget");
			return kotlin.Unit.INSTANCE;
		}
		// The surface is recorded before the native call, so a failed setOutputSurface still lets
		// the next identical call be coalesced.
		service.outputSurface = newSurface;
		service.surfaceWidth = newWidth;
		service.surfaceHeight = newHeight;
		Object outputResult;
		try {
			NativeBridge.INSTANCE.setOutputSurface(newSurface, newWidth, newHeight);
			outputResult = kotlin.Unit.INSTANCE;
		} catch (Throwable t) {
			outputResult = kotlin.ResultKt.createFailure(t);
		}
		Throwable outputError = core.ResultKt.exceptionOrNull(outputResult);
		if (outputError != null) {
			DebugLog.warning("LsfgFGS", "setOutputSurface failed", outputError);
		}
		if (!service.started) {
			// started is set before any work, so any later call takes one of the resize or mirror
			// branches below.
			service.started = true;
			if (overlay != null) {
				DebugLog.info("LsfgFGS", "Starting ImageReader capture first to consume MediaProjection token");
				// Frame generation stays off on the overlay until initContext returns 0.
				overlay.frameGenEnabled = false;
				overlay.startCapture(newWidth, newHeight);
			}
			OverlayManager.checkLine(("LSFG: starting " + newWidth + "×" + newHeight + "…"));

			// Set up the native frame-gen context; rc 0 means success, anything else leaves
			// the session in mirror mode.
			SettingsStore store = new SettingsStore(service);
			LsfgConfig cfg = store.loadConfig();
			String cachePath = (new File(service.getFilesDir(), "spirv")).getAbsolutePath();
			// initContext receives the pacing values returned by resolvePreset, not the raw config
			// fields.
			PacingParams pacing = AppListScreens.resolvePreset(cfg.pacingPreset, new PacingParams(cfg.emaAlpha, cfg.outlierRatio, cfg.vsyncSlackMs, cfg.queueDepth));
			Object initResult;
			try {
				NativeBridge bridge = NativeBridge.INSTANCE;
				initResult = Integer.valueOf(bridge.initContext(cachePath, newWidth, newHeight, cfg.multiplier, cfg.flowScale, cfg.performanceMode, cfg.hdrMode, cfg.antiArtifacts, cfg.framegenFp16, cfg.npuPostProcessingEnabled, cfg.npuPostProcessingPreset.index, cfg.npuUpscaleFactor, cfg.npuAmount, cfg.npuRadius, cfg.npuThreshold, cfg.npuFp16, cfg.cpuPostProcessingEnabled, cfg.cpuPostProcessingPreset.index, cfg.cpuStrength, cfg.cpuSaturation, cfg.cpuVibrance, cfg.cpuVignette, cfg.gpuPostProcessingEnabled, cfg.gpuPostProcessingStage.index, cfg.gpuPostProcessingMethod.index, cfg.gpuUpscaleFactor, cfg.gpuSharpness, cfg.gpuStrength, cfg.targetFpsCap, pacing.emaAlpha, pacing.outlierRatio, pacing.vsyncSlackMs, pacing.queueDepth));
			} catch (Throwable t) {
				initResult = kotlin.ResultKt.createFailure(t);
			}
			Throwable initError = core.ResultKt.exceptionOrNull(initResult);
			if (initError != null) {
				DebugLog.warning("LsfgFGS", "initContext threw", initError);
				// A thrown initContext is treated as rc -1, so it follows the negative-rc mirror
				// path.
				initResult = Integer.valueOf((-1));
			}
			int rc = ((Number) initResult).intValue();
			if (rc == 0) {
				service.contextInitialized = true;
				service.frameGenWidth = newWidth;
				service.frameGenHeight = newHeight;
				if (overlay != null) {
					overlay.frameGenEnabled = true;
				}
				// The mirror start is only recorded here; it runs after the target launch, through
				// DelayedLaunchTask.
				if (useMirror) {
					service.pendingMirror = new ShizukuVideoStart(newWidth, newHeight, cfg);
				}
				OverlayManager.checkLine(("LSFG: frame-gen active " + newWidth + "×" + newHeight + " ×" + cfg.multiplier));
				// Start the benchmark once per session when it is enabled.
				if (service.benchmarkEnabled && !service.benchmarkStarted && !service.benchmarkActive) {
					service.benchmarkStarted = true;
					DebugLog.info("LsfgFGS", "starting BenchmarkController");
					// The poller is posted only if none exists, so no second poll loop is started.
					if (service.benchmarkPoller == null) {
						service.benchmarkPoller = new StatusPoller(0, service);
						service.mainHandler.post(service.benchmarkPoller);
					}
					Context appCtx = service.getApplicationContext();
					BenchmarkHost onFinished = new BenchmarkHost(14, service);
					// benchmarkStarted is already true here, so a start refused because a run is
					// in progress is not retried during this session.
					BenchmarkState current = (BenchmarkState) BenchmarkRunner.progress.get();
					if (current instanceof Running) {
						Log.w("BenchmarkController", "start() called while already running (" + current + "); ignoring");
					} else {
						BenchmarkTask task = new BenchmarkTask(appCtx, 0, onFinished);
						Thread thread = new Thread(task::invoke);
						// The benchmark runs as a daemon thread, so it never keeps the process
						// alive by itself.
						thread.setDaemon(true);
						thread.setName("lsfg-benchmark");
						thread.start();
					}
				}
			} else {
				String label = "Shizuku";
				if (rc > 0) {
					// A positive rc disables frame generation; the session stays in mirror mode.
					DebugLog.warning("LsfgFGS", ("initContext rc=" + rc + " — framegen disabled, staying in mirror mode"), null);
					// contextInitialized is true but frameGenWidth is 0, so later surface calls
					// skip the resize branch and only mirror.
					service.contextInitialized = true;
					if (useMirror) {
						service.frameGenWidth = 0;
						service.frameGenHeight = 0;
						service.pendingMirror = new ShizukuVideoStart(newWidth, newHeight, cfg);
						String prefix = (privilege == CaptureSource.ROOT) ? "Root" : label;
						OverlayManager.checkLine(("LSFG: " + prefix + " mirror " + newWidth + "×" + newHeight + " (GPU lacks required Vulkan ext)"));
					} else if (overlay != null) {
						overlay.startMirror(newSurface, newWidth, newHeight);
						service.frameGenWidth = 0;
						service.frameGenHeight = 0;
						OverlayManager.checkLine(("LSFG: mirror " + newWidth + "×" + newHeight + " (GPU lacks required Vulkan ext)"));
					} else {
						service.frameGenWidth = 0;
						service.frameGenHeight = 0;
						OverlayManager.checkLine(("LSFG: frame-gen unavailable (init rc=" + rc + ")"));
					}
				} else {
					DebugLog.warning("LsfgFGS", ("initContext failed rc=" + rc + " — staying in mirror mode"), null);
					// contextInitialized stays false, so later surfaces only mirror.
					service.frameGenWidth = 0;
					service.frameGenHeight = 0;
					if (useMirror) {
						service.pendingMirror = new ShizukuVideoStart(newWidth, newHeight, cfg);
						String prefix2 = (privilege == CaptureSource.ROOT) ? "Root" : label;
						OverlayManager.checkLine(("LSFG: " + prefix2 + " mirror active " + newWidth + "×" + newHeight + " (init rc=" + rc + ")"));
					} else if (overlay != null) {
						overlay.startMirror(newSurface, newWidth, newHeight);
						OverlayManager.checkLine(("LSFG: mirror active " + newWidth + "×" + newHeight + " (init rc=" + rc + ")"));
					} else {
						OverlayManager.checkLine(("LSFG: init failed (rc=" + rc + ")"));
					}
				}
			}
			// pendingTarget is cleared before launching, so a target is launched at most once per
			// service start.
			String pkg = service.pendingTarget;
			DebugLog.info("LsfgFGS", ("About to launch target: pkg=" + pkg));
			if (pkg != null) {
				service.pendingTarget = null;
				DebugLog.info("LsfgFGS", ("launchTarget(" + pkg + ")"));
				Intent launchIntent = service.getPackageManager().getLaunchIntentForPackage(pkg);
				if (launchIntent == null) {
					DebugLog.error(("No launch intent for " + pkg), null);
				} else {
					launchIntent.addFlags(268435456);
					Object launchResult;
					try {
						service.startActivity(launchIntent);
						launchResult = kotlin.Unit.INSTANCE;
					} catch (Throwable t) {
						launchResult = kotlin.ResultKt.createFailure(t);
					}
					if (!(launchResult instanceof kotlin.Result.Failure)) {
						DebugLog.info("LsfgFGS", ("startActivity(" + pkg + ") returned"));
					}
					Throwable launchError = core.ResultKt.exceptionOrNull(launchResult);
					if (launchError != null) {
						DebugLog.error(("Launching " + pkg + " failed"), launchError);
					}
				}
				// Start the pending mirror capture shortly after the launch.
				ShizukuVideoStart mirror = service.pendingMirror;
				if (mirror != null) {
					service.pendingMirror = null;
					Handler handler = service.mainHandler;
					// The capture waits 500 ms so the launched app can come to the front first.
					handler.postDelayed(new DelayedLaunchTask(service, shizukuTarget, pkg, mirror, fallbackTarget), 500L);
				}
				// Three ServiceAction kinds run at 150, 600 and 1500 ms after the launch attempt,
				// whether or not it succeeded.
				Handler handler2 = service.mainHandler;
				handler2.postDelayed(new ServiceAction(service, 0), 150L);
				Handler handler3 = service.mainHandler;
				handler3.postDelayed(new ServiceAction(service, 1), 600L);
				Handler handler4 = service.mainHandler;
				handler4.postDelayed(new ServiceAction(service, 2), 1500L);
			} else {
				DebugLog.warning("LsfgFGS", "No target package set — overlay will show but no app is launched", null);
			}
			// Start an FPS counter that was requested before the surface was ready.
			if (service.fpsCounterPending) {
				service.fpsCounterPending = false;
				Object counterResult;
				try {
					// The counter runs on the capture path that matches privilege; any source
					// other than SHIZUKU or ROOT uses the overlay.
					if (privilege == CaptureSource.SHIZUKU) {
						ShizukuCaptureSession mirrorRef = shizukuTarget;
						if (mirrorRef == null) {
							counterResult = null;
						} else {
							mirrorRef.startFpsCounter();
							counterResult = kotlin.Unit.INSTANCE;
						}
					} else if (privilege == CaptureSource.ROOT) {
						RootCaptureSession m = fallbackTarget;
						if (m == null) {
							counterResult = null;
						} else {
							m.startFpsCounter();
							counterResult = kotlin.Unit.INSTANCE;
						}
					} else {
						FrameGenerator oc = overlay;
						if (oc == null) {
							counterResult = null;
						} else {
							oc.startFpsCounter();
							counterResult = kotlin.Unit.INSTANCE;
						}
					}
				} catch (Throwable t) {
					counterResult = kotlin.ResultKt.createFailure(t);
				}
				Throwable counterError = core.ResultKt.exceptionOrNull(counterResult);
				if (counterError != null) {
					DebugLog.warning("LsfgFGS", "startFpsCounter failed", counterError);
				}
			}
		} else if (service.contextInitialized && service.frameGenWidth != 0) {
			// The frame-gen context is rebuilt only when the surface size changes.
			if (newWidth == service.frameGenWidth && newHeight == service.frameGenHeight) {
				return kotlin.Unit.INSTANCE;
			}
			DebugLog.info("LsfgFGS", ("Surface geometry changed " + service.frameGenWidth + "x" + service.frameGenHeight + " -> " + newWidth + "x" + newHeight + "; reinitializing LSFG context"));
			service.reinitContext(newWidth, newHeight);
		} else if (overlay != null) {
			// Reached when init failed or frame generation is disabled, or frame-gen size is zero;
			// the new surface then only mirrors.
			overlay.startMirror(newSurface, newWidth, newHeight);
		}
		return kotlin.Unit.INSTANCE;
	}
}
