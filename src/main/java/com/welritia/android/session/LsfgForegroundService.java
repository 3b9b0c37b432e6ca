/*
 * Turns START_SESSION intents into one frame-generation session and STOP_SESSION into teardown. A
 * start promotes the service to the foreground and obtains the MediaProjection when that source is
 * chosen. startSession then builds the one capture object for the source, the overlay and the
 * settings drawer, and wires the capture callbacks into the overlay. Size changes go through
 * applyResolution and reinitContext, which rebuild the native context on a worker thread and fold
 * requests that arrive meanwhile into one more pass. teardownPipeline undoes all of it, nulling
 * each field first; the volatile fields are shared with other threads.
 */
package com.welritia.android.session;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.hardware.display.DisplayManager;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import lsfg.settings.CaptureSourceLookup;
import com.welritia.android.shizuku.IShizukuCaptureService;
import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import lsfg.settings.CaptureSource;
import lsfg.settings.LsfgConfig;
import lsfg.settings.SettingsStore;

/**
 * Runs one frame-generation session in the foreground: captures the target app (MediaProjection,
 * Shizuku or root), shows the generated frames in a full-screen overlay above it and tears it all
 * down on STOP_SESSION, on the projection's end or when the service is destroyed.
 */
public final class LsfgForegroundService extends Service {

    /**
     * onStartCommand compares the intent action with these two strings; any other action, or a
     * null intent, returns without doing anything.
     */
    public static final String ACTION_START = "com.welritia.android.action.START_SESSION";
    public static final String ACTION_STOP = "com.welritia.android.action.STOP_SESSION";
    private static final String TAG = "LsfgFGS";
    private static final String CHANNEL_ID = "lsfg_session";
    private static final int NOTIFICATION_ID = 1;

    /** The last benchmark report, published to the main screen. */
    public static volatile File lastBenchmarkReport;

    /**
     * Main-thread handler; the projection callback and the display listener are both delivered on
     * it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Non-null from startSession until teardownPipeline; onStartCommand uses it to reject a second
     * START_SESSION.
     */
    public OverlayManager overlay;
    public SettingsDrawer drawer;
    public MediaProjection projection;
    public ProjectionStopListener projectionListener;
    public DisplayChangeListener displayListener;
    /**
     * startSession sets at most one of these three, chosen by capture source; the others stay
     * null, and later uses in this class check for null.
     */
    public FrameGenerator frameGenerator;
    public ShizukuCaptureSession shizukuCapture;
    public RootCaptureSession rootCapture;

    /** The overlay's output surface and its size, as last handed to the native side. */
    public volatile Surface outputSurface;
    public int surfaceWidth;
    public int surfaceHeight;
    /** The current capture / frame-generation size that applyResolution re-applies. */
    public volatile int captureWidth;
    public volatile int captureHeight;
    /** True once initContext returned rc >= 0. */
    public volatile boolean contextInitialized;
    /** Non-zero only while frame generation (rc == 0) is active. */
    public volatile int frameGenWidth;
    public volatile int frameGenHeight;
    /** The first output surface was handled. */
    public boolean started;
    /** Launched once when the first surface is ready, then cleared. */
    public String pendingTarget;
    /** The session's target app; kept for re-inits. */
    public String targetPackage;
    public ShizukuVideoStart pendingMirror;
    /**
     * Only the latest request made during a running pass is kept: requests for 1280x720 and then
     * 1920x1080 leave 1920x1080.
     */
    public volatile int pendingWidth;
    public volatile int pendingHeight;
    public volatile boolean reinitRequested;
    public volatile boolean reinitRunning;
    /**
     * Replaced for every pass; teardownPipeline waits on the current one before destroying the
     * native context.
     */
    public CountDownLatch reinitLatch;
    /** When set, a lost output surface leaves the VirtualDisplay's surface attached. */
    public boolean keepCaptureSurface;
    /**
     * Read from the START intent and passed to overlay.show, together with benchmarkEnabled.
     */
    public boolean fpsCounterPending;
    public boolean benchmarkEnabled;
    public boolean benchmarkStarted;
    public volatile boolean benchmarkActive;
    public StatusPoller benchmarkPoller;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; the service is driven only by start intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        DebugLog.info(TAG, "onStartCommand action=" + action);
        // STOP works whether or not a session is running, since teardownPipeline null-checks every
        // part.
        if (ACTION_STOP.equals(action)) {
            teardownPipeline();
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
            return START_NOT_STICKY;
        }
        if (!ACTION_START.equals(action)) {
            return START_NOT_STICKY;
        }
        // A live session is left untouched; the new intent's extras, including any projection
        // result, are not used.
        if (overlay != null) {
            DebugLog.warning(TAG, "START_SESSION while a session runs; ignored", null);
            return START_NOT_STICKY;
        }
        CaptureSource source = CaptureSourceLookup.fromKey(intent.getStringExtra("capture_source"));
        // Set before startInForeground, which puts the target package into the notification text.
        targetPackage = intent.getStringExtra("target_package");
        pendingTarget = targetPackage;
        fpsCounterPending = intent.getBooleanExtra("fps_counter", false);
        benchmarkEnabled = intent.getBooleanExtra("benchmark_requested", false);
        // A MediaProjection may only be obtained once the service runs in the foreground.
        startInForeground();
        if (source == CaptureSource.MEDIA_PROJECTION) {
            Intent data = intent.getParcelableExtra("result_data");
            int resultCode = intent.getIntExtra("result_code", 0);
            MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            // A missing result_data extra gives no projection and takes the failure path below.
            projection = data == null ? null : manager.getMediaProjection(resultCode, data);
            if (projection == null) {
                DebugLog.error("No MediaProjection for result_code=" + resultCode, null);
                // No part of the session exists yet, so leaving the foreground and stopping is
                // enough here.
                stopForeground(STOP_FOREGROUND_REMOVE);
                stopSelf();
                return START_NOT_STICKY;
            }
            projectionListener = new ProjectionStopListener(this);
            // Registered on mainHandler, so the listener's callbacks arrive on the main thread.
            projection.registerCallback(projectionListener, mainHandler);
        }
        startSession(source);
        // START_NOT_STICKY: the system does not recreate the service after its process is killed.
        return START_NOT_STICKY;
    }

    private void startInForeground() {
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating the channel on every start is harmless, since an existing channel with the same
        // id is kept.
        nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Frame-generation session", NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle("LSFG frame generation")
                .setContentText(targetPackage != null ? "Running for " + targetPackage : "Running")
                .setOngoing(true)
                .build();
        if (Build.VERSION.SDK_INT >= 29) {
            // The manifest declares the one type mediaProjection, which every capture source uses;
            // with targetSdkVersion 33 Android 14+ does not require screen-capture consent for it.
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    /** Builds the capture side for the source and the overlay window that receives the frames. */
    private void startSession(CaptureSource source) {
        // Config is read once per session start; the drawer below gets the same store.
        SettingsStore store = new SettingsStore(this);
        LsfgConfig cfg = store.loadConfig();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        // Real metrics include the system bars, so a 1080x2400 panel starts with a 1080x2400
        // capture size.
        captureWidth = metrics.widthPixels;
        captureHeight = metrics.heightPixels;

        // While the session runs the launcher is not offered, and one still showing goes away.
        SessionState.forceStop = true;
        SessionState.notifyStateChanged();
        overlay = new OverlayManager(this);
        overlay.frameRate = display.getRefreshRate();
        // Each source reports to the overlay through ServiceCallback wrappers; the MediaProjection
        // engine gets two of them, Shizuku and root get three.
        if (source == CaptureSource.MEDIA_PROJECTION) {
            frameGenerator = new FrameGenerator(projection, metrics.densityDpi);
            frameGenerator.metricsCallback = new ServiceCallback(overlay, 1);
            frameGenerator.overlayCallback = new ServiceCallback(overlay, 0);
        } else if (source == CaptureSource.SHIZUKU) {
            shizukuCapture = new ShizukuCaptureSession(this);
            shizukuCapture.statusCallback = new ServiceCallback(overlay, 5);
            shizukuCapture.fpsCallback = new ServiceCallback(overlay, 3);
            shizukuCapture.frameGraphCallback = new ServiceCallback(overlay, 2);
        } else {
            rootCapture = new RootCaptureSession(this);
            rootCapture.callback = new ServiceCallback(overlay, 5);
            rootCapture.fpsCallback = new ServiceCallback(overlay, 3);
            rootCapture.frameGraphCallback = new ServiceCallback(overlay, 2);
        }
        // Only the capture object for the chosen source is non-null here; the boolean is true for
        // Shizuku and root.
        overlay.frameSink = new SurfaceReadyHandler(this, frameGenerator, overlay,
                source != CaptureSource.MEDIA_PROJECTION, source, shizukuCapture, rootCapture);
        overlay.overlayCallback = new DeferredAction(1, this);

        // A failure in these native calls is logged and the session continues.
        try {
            NativeBridge.INSTANCE.setBypass(!cfg.lsfgEnabled);
            // Example: override 0 on a 60 Hz display gives hz 60 and a period of 16,666,666 ns
            // after truncation; an override of 90 gives 11,111,111 ns; alignment off or hz 0 gives
            // 0.
            int hz = cfg.vsyncRefreshOverride.refreshRate > 0 ? cfg.vsyncRefreshOverride.refreshRate : Math.round(display.getRefreshRate());
            NativeBridge.INSTANCE.setVsyncPeriodNs(cfg.vsyncAlignmentEnabled && hz > 0 ? (long) (1_000_000_000.0 / hz) : 0L);
        } catch (Throwable t) {
            DebugLog.warning(TAG, "native session settings failed", t);
        }

        overlay.show(captureWidth, captureHeight, fpsCounterPending, cfg.frameGraphEnabled, benchmarkEnabled, cfg.trustedOverlay);
        // The null checks start the frame graph only on the capture object that exists.
        if (cfg.frameGraphEnabled) {
            if (frameGenerator != null) frameGenerator.startFrameGraph();
            if (shizukuCapture != null) shizukuCapture.startFrameGraph();
            if (rootCapture != null) rootCapture.startFrameGraph();
        }

        drawer = new SettingsDrawer(this, store);
        drawer.reapplyHost = new ResolutionReapplier(this);
        drawer.stopOverlayHost = new ResolutionReapplier(this);
        drawer.fpsCounterHolder = new ServiceHolder(source, this);
        drawer.frameGraphHolder = new ServiceHolder(source, this);
        drawer.bypassHolder = new ServiceHolder(this, overlay);
        drawer.show();

        // Registered last, on mainHandler; teardownPipeline unregisters it before releasing
        // anything else.
        displayListener = new DisplayChangeListener(1, this);
        ((DisplayManager) getSystemService(Context.DISPLAY_SERVICE)).registerDisplayListener(displayListener, mainHandler);
        DebugLog.info(TAG, "session started source=" + source.value + " target=" + targetPackage + " " + captureWidth + "x" + captureHeight);
    }

    /**
     * Re-creates the native context at the given size on a worker thread. While one re-init runs,
     * a new request only records the size; the running task makes one more pass for it.
     */
    public final void reinitContext(int width, int height) {
        // The lock covers only the running flag and the pending size; the worker thread is started
        // outside it.
        synchronized (this) {
            if (reinitRunning) {
                pendingWidth = width;
                pendingHeight = height;
                reinitRequested = true;
                return;
            }
            reinitRunning = true;
        }
        // The new size is recorded before the worker starts, so applyResolution and other readers
        // already see it.
        captureWidth = width;
        captureHeight = height;
        // A fresh latch per pass; teardownPipeline reads whichever latch is current.
        reinitLatch = new CountDownLatch(1);
        Thread thread = new Thread(new ContextReinitTask(this, width, height, frameGenerator, reinitLatch, overlay), "lsfg-reinit");
        // A daemon thread does not keep the JVM from exiting.
        thread.setDaemon(true);
        thread.start();
    }

    /** Re-applies the current settings at the given size (after hdr/fp16/performance or display changes). */
    public final void applyResolution(int width, int height) {
        // Nothing happens before the first successful initContext or for a non-positive size: a
        // request for 0x1080 is only logged.
        if (width <= 0 || height <= 0 || !contextInitialized) {
            DebugLog.info(TAG, "applyResolution " + width + "x" + height + " skipped (context not initialised)");
            return;
        }
        reinitContext(width, height);
    }

    /** The frame-rate cap handed to Shizuku/root capture; 0 means uncapped. */
    public final int resolveFpsCap(LsfgConfig cfg) {
        // Negative caps clamp to 0: -1 gives 0 (uncapped), 60 stays 60.
        return Math.max(cfg.targetFpsCap, 0);
    }

    /** Stops capture, metrics and the native context and removes the overlay; safe to call twice. */
    public final void teardownPipeline() {
        DebugLog.info(TAG, "teardownPipeline");
        // Drops every pending callback and message on the main handler, so nothing queued before
        // teardown runs after it.
        mainHandler.removeCallbacksAndMessages(null);
        benchmarkPoller = null;
        if (displayListener != null) {
            ((DisplayManager) getSystemService(Context.DISPLAY_SERVICE)).unregisterDisplayListener(displayListener);
            displayListener = null;
        }
        // Waits up to 2 s for a running re-init pass to end before the native context goes away;
        // on timeout teardown continues anyway.
        CountDownLatch latch = reinitLatch;
        if (latch != null) {
            try {
                latch.await(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and carries on with teardown.
                Thread.currentThread().interrupt();
            }
        }
        // Each field is nulled before its object is released, so a second teardownPipeline call
        // finds nothing and skips it.
        FrameGenerator gen = frameGenerator;
        frameGenerator = null;
        if (gen != null) {
            gen.release();
        }
        ShizukuCaptureSession shizuku = shizukuCapture;
        shizukuCapture = null;
        if (shizuku != null) {
            shizuku.pendingRequest = null;
            shizuku.stopFpsCounter();
            shizuku.stopFrameGraph();
            // Remote capture is stopped only after the local FPS and frame-graph pollers.
            stopRemoteCapture(shizuku.shizukuService);
        }
        RootCaptureSession root = rootCapture;
        rootCapture = null;
        if (root != null) {
            root.pendingRequest = null;
            root.stopFpsCounter();
            root.stopFrameGraph();
            stopRemoteCapture(root.captureService);
        }
        try {
            // The output surface is detached first; the context is destroyed only if initContext
            // succeeded.
            NativeBridge.INSTANCE.setOutputSurface(null, 0, 0);
            if (contextInitialized) {
                NativeBridge.INSTANCE.destroyContext();
            }
        } catch (Throwable t) {
            DebugLog.warning(TAG, "native teardown failed", t);
        }
        // These resets run even when the native calls threw.
        contextInitialized = false;
        frameGenWidth = 0;
        frameGenHeight = 0;
        outputSurface = null;
        OverlayManager ov = overlay;
        overlay = null;
        // The overlay window is removed only after the native side has dropped its surface.
        if (ov != null) {
            ov.remove();
        }
        SettingsDrawer dr = drawer;
        drawer = null;
        if (dr != null) {
            dr.teardown();
        }
        // Lets the launcher be offered again; startSession set it to true.
        SessionState.forceStop = false;
        MediaProjection mp = projection;
        projection = null;
        if (mp != null) {
            // The listener is removed before stop(), so stopping the projection here does not call
            // back into it.
            if (projectionListener != null) {
                mp.unregisterCallback(projectionListener);
            }
            mp.stop();
        }
    }

    private static void stopRemoteCapture(IShizukuCaptureService service) {
        // A missing service is skipped; a failing stopCapture, such as on a dead binder, is only
        // logged so teardown goes on.
        if (service == null) return;
        try {
            service.stopCapture();
        } catch (Throwable t) {
            DebugLog.warning(TAG, "stopCapture failed", t);
        }
    }

    @Override
    public void onDestroy() {
        // After STOP_SESSION this second teardown finds every field null and does little beyond
        // resetting the native output surface.
        teardownPipeline();
        super.onDestroy();
    }
}
