/*
 * Starts capture for a target app through a Shizuku user service and runs the frame-rate samplers
 * that feed its callbacks. startCapture resolves the target's uid, then either calls an already
 * connected IShizukuCaptureService or, when Shizuku is reachable and permission is granted, binds
 * the user service described by buildUserServiceArgs. Any failure is reported as text through
 * statusCallback. The FPS counter and the frame graph share one HandlerThread, created by
 * whichever starts first and quit by whichever stops last. Their start and stop methods are
 * synchronized, so the thread and the task fields change together, and MetricsPoller reads and
 * writes the baseline fields.
 */
package com.welritia.android.session;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.welritia.android.shizuku.IShizukuCaptureService;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import rikka.shizuku.Shizuku;

// ── Shizuku capture session ───────────────────────────────────────────────────

public final class ShizukuCaptureSession {
    /**
     * Used here only for its PackageManager, to look up the target app's uid.
     */
    public final Context context;
    /**
     * Shared by both MetricsPoller tasks; null while neither runs.
     */
    public HandlerThread metricsThread;
    public Handler metricsHandler;
    /**
     * Non-null while the FPS counter runs, which also keeps it from being started twice.
     */
    public MetricsPoller fpsTask;
    public MetricsPoller frameGraphTask;

    /**
     * Passed to the service with every startCapture call.
     */
    public final CaptureCallbackStub captureCallback;
    public final ShizukuServiceConnection serviceConnection;

    /**
     * Written by ShizukuServiceConnection and read in startCapture, so both see the latest
     * binder.
     */
    public volatile IShizukuCaptureService shizukuService;
    /**
     * The last requested size, package and frame cap. It is set before the service is called or
     * bound, on every path where the package resolves.
     */
    public volatile StartArgs pendingRequest;

    public ShizukuCaptureSession(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        this.context = context;
        this.serviceConnection = new ShizukuServiceConnection(this);
        this.captureCallback = new CaptureCallbackStub(this);
    }

    /**
     * Describes the user service to run through Shizuku: the ShizukuCaptureUserService class in
     * this app's package, not kept as a daemon, in a process with suffix capture, non-debuggable,
     * version 1, tagged lsfg_capture. Each call builds the same arguments, so repeated binds name
     * the same service.
     */
    public static Shizuku.UserServiceArgs buildUserServiceArgs() {
        ComponentName componentName = new ComponentName("com.welritia.android", ShizukuCaptureUserService.class.getName());
        Shizuku.UserServiceArgs userServiceArgs = new Shizuku.UserServiceArgs(componentName);
        Shizuku.UserServiceArgs daemon = userServiceArgs.daemon(false);
        Shizuku.UserServiceArgs processNameSuffix = daemon.processNameSuffix("capture");
        Shizuku.UserServiceArgs debuggable = processNameSuffix.debuggable(false);
        Shizuku.UserServiceArgs version = debuggable.version(1);
        Shizuku.UserServiceArgs tag = version.tag("lsfg_capture");
        Intrinsics.checkNotNullExpressionValue(tag, "tag(...)");
        return tag;
    }

    public final void startCapture(int width, int height, String targetPackage, int maxFps) {
        Object resultOrException;
        Throwable exceptionOrNull;
        Intrinsics.checkNotNullParameter(targetPackage, "targetPackage");
        try {
            PackageManager packageManager = this.context.getPackageManager();
            // Flags 0 asks for plain ApplicationInfo; a NameNotFoundException here is caught and
            // becomes the not-found message below.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(targetPackage, 0);
            resultOrException = Integer.valueOf(applicationInfo.uid);
        } catch (Throwable th) {
            resultOrException = ResultKt.createFailure(th);
        }
        
        exceptionOrNull = core.ResultKt.exceptionOrNull(resultOrException);
        if (exceptionOrNull == null) {
            int uid = ((Number) resultOrException).intValue();
            this.pendingRequest = new StartArgs(width, height, targetPackage, maxFps);
            
            IShizukuCaptureService iShizukuCaptureService = this.shizukuService;
            
            // A cached binder is used only while pingBinder reports it alive; otherwise the method
            // falls through to binding a new connection.
            if (iShizukuCaptureService != null && iShizukuCaptureService.asBinder().pingBinder()) {
                try {
                    // Any exception from this call is caught and reported as text, using the
                    // exception's class name when it has no message.
                    iShizukuCaptureService.startCapture(uid, width, height, maxFps, this.captureCallback);
                    DebugLog.info("ShizukuCapture", "Shizuku capture started package=" + targetPackage + " uid=" + uid + " " + width + "x" + height);
                    resultOrException = Unit.INSTANCE;
                } catch (Throwable th2) {
                    resultOrException = ResultKt.createFailure(th2);
                }
                exceptionOrNull = core.ResultKt.exceptionOrNull(resultOrException);
                if (exceptionOrNull != null) {
                    DebugLog.warning("ShizukuCapture", "Shizuku startCapture failed", exceptionOrNull);
                    ServiceCallback serviceCallback = this.statusCallback;
                    if (serviceCallback != null) {
                        String message = exceptionOrNull.getMessage();
                        serviceCallback.onMessage("Shizuku start failed: ".concat(message == null ? exceptionOrNull.getClass().getSimpleName() : message));
                        return;
                    }
                    return;
                }
                return;
            }
            
            // Binding needs the Shizuku server reachable and permission granted (0 is
            // PackageManager.PERMISSION_GRANTED); if either check throws, the result counts as not
            // ready.
            try {
                resultOrException = Shizuku.pingBinder() && Shizuku.checkSelfPermission() == 0;
            } catch (Throwable th3) {
                resultOrException = ResultKt.createFailure(th3);
            }
            
            Boolean ready = (resultOrException instanceof kotlin.Result.Failure) ? Boolean.FALSE : (Boolean) resultOrException;
            if (!ready.booleanValue()) {
                ServiceCallback serviceCallback2 = this.statusCallback;
                if (serviceCallback2 != null) {
                    serviceCallback2.onMessage("Shizuku is not running or permission is missing");
                }
                return;
            }
            
            try {
                // This call only requests the connection, so no capture starts in this method on
                // this path, even when the bind succeeds.
                Shizuku.bindUserService(buildUserServiceArgs(), this.serviceConnection);
                resultOrException = Unit.INSTANCE;
            } catch (Throwable th4) {
                resultOrException = ResultKt.createFailure(th4);
            }
            
            exceptionOrNull = core.ResultKt.exceptionOrNull(resultOrException);
            if (exceptionOrNull != null) {
                DebugLog.warning("ShizukuCapture", "bindUserService failed", exceptionOrNull);
                ServiceCallback serviceCallback3 = this.statusCallback;
                if (serviceCallback3 != null) {
                    String message = exceptionOrNull.getMessage();
                    serviceCallback3.onMessage("Shizuku bind failed: ".concat(message == null ? exceptionOrNull.getClass().getSimpleName() : message));
                }
                return;
            }
            return;
        } else {
            ServiceCallback serviceCallback4 = this.statusCallback;
            if (serviceCallback4 != null) {
                serviceCallback4.onMessage("Target package not found: " + targetPackage);
                return;
            }
            return;
        }
    }

    /**
     * Receives startCapture's text messages; when it is null, the message is dropped.
     */
    public volatile ServiceCallback statusCallback;
    public volatile ServiceCallback fpsCallback;
    public volatile ServiceCallback frameGraphCallback;

    /**
     * FPS counter baselines: the time of the last sample and the two native counts read at that
     * time.
     */
    public long fpsLastTime;

    public long fpsLastUniqueCount;

    public long fpsLastPostedCount;

    /**
     * Frame graph baselines, kept apart from the FPS counter's so each task measures its own
     * interval.
     */
    public long frameGraphLastTime;

    public long graphLastUniqueCount;

    public long graphLastGeneratedCount;

    /**
     * Smoothed rates reported to frameGraphCallback; a value at or below 0.01 means the next
     * sample is used unsmoothed.
     */
    public float smoothedCaptureFps;

    public float smoothedGeneratedFps;

    /**
     * Does nothing if the FPS counter already runs; otherwise it creates the shared metrics thread
     * if there is none yet.
     */
    public final synchronized void startFpsCounter() {
        Object resultOrException;
        if (this.fpsTask != null) {
            return;
        }
        
        Handler handler = this.metricsHandler;
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread("lsfg-shizuku-metrics");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
            this.metricsThread = handlerThread;
            this.metricsHandler = handler;
        }
        
        // Baselines are taken now so the first tick counts only frames from after the start. A
        // failed native read stores 0, so the first successful read after it counts the whole
        // native total as new frames.
        this.fpsLastTime = SystemClock.elapsedRealtime();
        
        try {
            resultOrException = NativeBridge.INSTANCE.getUniqueCaptureCount();
        } catch (Throwable th) {
            resultOrException = ResultKt.createFailure(th);
        }
        this.fpsLastUniqueCount = ((Number) (resultOrException instanceof kotlin.Result.Failure ? 0L : resultOrException)).longValue();
        
        try {
            resultOrException = NativeBridge.INSTANCE.getPostedFrameCount();
        } catch (Throwable th2) {
            resultOrException = ResultKt.createFailure(th2);
        }
        this.fpsLastPostedCount = ((Number) (resultOrException instanceof kotlin.Result.Failure ? 0L : resultOrException)).longValue();
        
        MetricsPoller metricsPoller = new MetricsPoller(this, 0);
        this.fpsTask = metricsPoller;
        // The first sample comes after one second, the same interval the task reposts itself with.
        handler.postDelayed(metricsPoller, 1000L);
        
        DebugLog.info("ShizukuCapture", "Shizuku FPS counter started (native counters)");
    }

    /**
     * Same steps as startFpsCounter, with the frame graph's own baselines and a 200 ms first
     * delay.
     */
    public final synchronized void startFrameGraph() {
        Object resultOrException;
        if (this.frameGraphTask != null) {
            return;
        }
        
        Handler handler = this.metricsHandler;
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread("lsfg-shizuku-metrics");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
            this.metricsThread = handlerThread;
            this.metricsHandler = handler;
        }
        
        this.frameGraphLastTime = SystemClock.elapsedRealtime();
        
        try {
            resultOrException = NativeBridge.INSTANCE.getUniqueCaptureCount();
        } catch (Throwable th) {
            resultOrException = ResultKt.createFailure(th);
        }
        this.graphLastUniqueCount = ((Number) (resultOrException instanceof kotlin.Result.Failure ? 0L : resultOrException)).longValue();
        
        try {
            resultOrException = NativeBridge.INSTANCE.getGeneratedFrameCount();
        } catch (Throwable th2) {
            resultOrException = ResultKt.createFailure(th2);
        }
        this.graphLastGeneratedCount = ((Number) (resultOrException instanceof kotlin.Result.Failure ? 0L : resultOrException)).longValue();
        
        // Zero makes MetricsPoller take the first sample unsmoothed instead of blending it with a
        // rate left from an earlier run.
        this.smoothedCaptureFps = 0.0f;
        this.smoothedGeneratedFps = 0.0f;
        
        MetricsPoller metricsPoller = new MetricsPoller(this, 1);
        this.frameGraphTask = metricsPoller;
        handler.postDelayed(metricsPoller, 200L);
        
        DebugLog.info("ShizukuCapture", "Shizuku frame graph started (native counters)");
    }

    /**
     * Cancels any pending FPS sample; each step checks for null, so it also runs through when the
     * counter never started.
     */
    public final synchronized void stopFpsCounter() {
        MetricsPoller metricsPoller = this.fpsTask;
        if (metricsPoller != null) {
            Handler handler = this.metricsHandler;
            if (handler != null) {
                handler.removeCallbacks(metricsPoller);
            }
        }
        this.fpsTask = null;
        
        // The metrics thread is shared; quit it only when the frame graph is stopped too
        if (this.frameGraphTask == null) {
            HandlerThread handlerThread = this.metricsThread;
            if (handlerThread != null) {
                handlerThread.quitSafely();
            }
            this.metricsThread = null;
            this.metricsHandler = null;
        }
    }

    /**
     * Mirrors stopFpsCounter: the shared thread is quit only if the FPS counter is stopped too.
     */
    public final synchronized void stopFrameGraph() {
        MetricsPoller metricsPoller = this.frameGraphTask;
        if (metricsPoller != null) {
            Handler handler = this.metricsHandler;
            if (handler != null) {
                handler.removeCallbacks(metricsPoller);
            }
        }
        this.frameGraphTask = null;
        
        if (this.fpsTask == null) {
            HandlerThread handlerThread = this.metricsThread;
            if (handlerThread != null) {
                handlerThread.quitSafely();
            }
            this.metricsThread = null;
            this.metricsHandler = null;
        }
    }

}
