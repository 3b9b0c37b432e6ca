package com.welritia.android.session;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import com.topjohnwu.superuser.ipc.RootService;
import com.welritia.android.shizuku.IShizukuCaptureService;

import app.task.TaskRunner;

/**
 * Root (libsu) capture client, the counterpart of ShizukuCaptureSession: it binds RootCaptureService
 * through libsu, starts capture of the target app there and polls the native frame counters for the
 * FPS counter and the frame graph on one shared thread.
 */
public final class RootCaptureSession {
    public final Context context;
    public final CaptureCallbackStub captureCallback;
    public final RootServiceConnection serviceConnection;
    /** Written by RootServiceConnection (the root connection). */
    public volatile IShizukuCaptureService captureService;
    public volatile boolean connected;
    /** The last request, replayed when the bind completes. */
    public volatile StartArgs pendingRequest;
    public volatile ServiceCallback callback;
    public volatile ServiceCallback fpsCallback;
    public volatile ServiceCallback frameGraphCallback;

    public HandlerThread metricsThread;
    public volatile Handler metricsHandler;
    public StatsPollingTask fpsTask;
    public StatsPollingTask frameGraphTask;
    public long fpsLastTime;
    public long fpsLastUniqueCount;
    public long fpsLastPostedCount;
    public long frameGraphLastTime;
    public long graphLastUniqueCount;
    public long graphLastGeneratedCount;
    public float smoothedCaptureFps;
    public float smoothedGeneratedFps;

    public RootCaptureSession(Context context) {
        this.context = context;
        this.serviceConnection = new RootServiceConnection(this);
        this.captureCallback = new CaptureCallbackStub(this);
    }

    /**
     * Records the request, then calls a live root service directly or binds it on the main thread
     * (the connection replays the request). Failures go to callback.
     */
    public final void startCapture(int width, int height, String targetPackage, int maxFps) {
        int uid;
        try {
            uid = context.getPackageManager().getApplicationInfo(targetPackage, 0).uid;
        } catch (Throwable t) {
            message("Target package not found: " + targetPackage);
            return;
        }
        pendingRequest = new StartArgs(width, height, targetPackage, maxFps);
        IShizukuCaptureService service = captureService;
        if (service != null && service.asBinder().pingBinder()) {
            try {
                service.startCapture(uid, width, height, maxFps, captureCallback);
                DebugLog.info("RootCapture", "Root capture started package=" + targetPackage + " uid=" + uid + " " + width + "x" + height);
            } catch (Throwable t) {
                DebugLog.warning("RootCapture", "Root startCapture failed", t);
                message("Root start failed: " + (t.getMessage() == null ? t.getClass().getSimpleName() : t.getMessage()));
            }
            return;
        }
        new Handler(Looper.getMainLooper()).post(new TaskRunner(11, this));
    }

    /** Binds the root service; libsu wants the main thread. */
    public final void refresh() {
        RootService.bind(new Intent(context, RootCaptureService.class), serviceConnection);
    }

    private void message(String text) {
        ServiceCallback cb = callback;
        if (cb != null) {
            cb.onMessage(text);
        }
    }

    private Handler metricsHandler() {
        Handler handler = metricsHandler;
        if (handler == null) {
            HandlerThread thread = new HandlerThread("lsfg-root-metrics");
            thread.start();
            handler = new Handler(thread.getLooper());
            metricsThread = thread;
            metricsHandler = handler;
        }
        return handler;
    }

    /** Baselines are taken now, so the first tick (one second out) counts only frames since start. */
    public final synchronized void startFpsCounter() {
        if (fpsTask != null) return;
        Handler handler = metricsHandler();
        fpsLastTime = SystemClock.elapsedRealtime();
        fpsLastUniqueCount = NativeBridge.INSTANCE.getUniqueCaptureCount();
        fpsLastPostedCount = NativeBridge.INSTANCE.getPostedFrameCount();
        fpsTask = new StatsPollingTask(this, 0);
        handler.postDelayed(fpsTask, 1000L);
    }

    public final synchronized void startFrameGraph() {
        if (frameGraphTask != null) return;
        Handler handler = metricsHandler();
        frameGraphLastTime = SystemClock.elapsedRealtime();
        graphLastUniqueCount = NativeBridge.INSTANCE.getUniqueCaptureCount();
        graphLastGeneratedCount = NativeBridge.INSTANCE.getGeneratedFrameCount();
        smoothedCaptureFps = 0.0f;
        smoothedGeneratedFps = 0.0f;
        frameGraphTask = new StatsPollingTask(this, 1);
        handler.postDelayed(frameGraphTask, 200L);
    }

    public final synchronized void stopFpsCounter() {
        stopPoller(fpsTask);
        fpsTask = null;
        if (frameGraphTask == null) quitMetricsThread();
    }

    public final synchronized void stopFrameGraph() {
        stopPoller(frameGraphTask);
        frameGraphTask = null;
        if (fpsTask == null) quitMetricsThread();
    }

    private void stopPoller(StatsPollingTask task) {
        Handler handler = metricsHandler;
        if (task != null && handler != null) {
            handler.removeCallbacks(task);
        }
    }

    /** The thread is shared, so it is quit only when both pollers are stopped. */
    private void quitMetricsThread() {
        if (metricsThread != null) {
            metricsThread.quitSafely();
        }
        metricsThread = null;
        metricsHandler = null;
    }
}
