package com.welritia.android.session;

import android.graphics.PixelFormat;
import android.hardware.HardwareBuffer;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.Surface;

/**
 * The MediaProjection capture engine: a VirtualDisplay renders the screen into an ImageReader whose
 * frames go to the native frame generator while {@link #frameGenEnabled} is set (frame generation),
 * or straight into the overlay's output surface (mirror). It also runs the FPS counter and the frame
 * graph pollers on a shared metrics thread.
 */
public final class FrameGenerator {

    private static final String TAG = "CaptureEngine";

    public final MediaProjection projection;
    public final int densityDpi;

    public VirtualDisplay virtualDisplay;
    public ImageReader imageReader;
    /** Thread that receives the ImageReader's frames. */
    public HandlerThread captureThread;
    public Handler captureHandler;

    /** Push captured frames to the native frame generator; off at capture start and in mirror mode. */
    public volatile boolean frameGenEnabled;
    /** Frames logged so far (the first 8 are). */
    public int logCount;

    // Metrics thread, shared by the FPS counter and the frame graph; it goes when neither runs.
    public HandlerThread handlerThread;
    public Handler handler;
    public StatsPoller fpsCounterTask;
    public StatsPoller frameGraphTask;
    public volatile ServiceCallback metricsCallback;
    public volatile ServiceCallback overlayCallback;
    public long lastPollMs;
    public long lastCaptureCount;
    public long lastPostedCount;
    public long lastOverlayPollMs;
    public long lastOverlayCaptureCount;
    public long lastGeneratedCount;
    public float smoothedCaptureFps;
    public float smoothedGeneratedFps;

    public FrameGenerator(MediaProjection projection, int densityDpi) {
        this.projection = projection;
        this.densityDpi = densityDpi;
    }

    /** Starts capturing the screen at the given size into the ImageReader (this consumes the projection token). */
    public final synchronized void startCapture(int width, int height) {
        if (captureThread == null) {
            captureThread = new HandlerThread("lsfg-capture");
            captureThread.start();
            captureHandler = new Handler(captureThread.getLooper());
        }
        Surface target = newReader(width, height);
        if (virtualDisplay == null) {
            virtualDisplay = projection.createVirtualDisplay("LSFG", width, height, densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, target, new VirtualDisplayCallback(0), captureHandler);
        } else {
            virtualDisplay.resize(width, height, densityDpi);
            virtualDisplay.setSurface(target);
        }
        DebugLog.info(TAG, "capture started " + width + "x" + height + " framegen=" + frameGenEnabled);
    }

    /** Routes capture through the ImageReader again at the given size, for frame generation. */
    public final void startFramegen(int width, int height) {
        startCapture(width, height);
    }

    /** Stops feeding frames to the native side (while its context is rebuilt). */
    public final void pauseInput() {
        frameGenEnabled = false;
    }

    /** Mirror mode: the VirtualDisplay renders straight into the output surface. */
    public final synchronized void startMirror(Surface surface, int width, int height) {
        frameGenEnabled = false;
        if (virtualDisplay == null) {
            virtualDisplay = projection.createVirtualDisplay("LSFG", width, height, densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, surface, new VirtualDisplayCallback(0), captureHandler);
        } else {
            virtualDisplay.resize(width, height, densityDpi);
            virtualDisplay.setSurface(surface);
        }
        DebugLog.info(TAG, "mirror " + width + "x" + height);
    }

    private Surface newReader(int width, int height) {
        ImageReader old = imageReader;
        if (old != null && old.getWidth() == width && old.getHeight() == height) {
            return old.getSurface();
        }
        ImageReader reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 3,
                HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE);
        reader.setOnImageAvailableListener(new ImageFrameListener(this), captureHandler);
        imageReader = reader;
        if (old != null) {
            old.close();
        }
        return reader.getSurface();
    }

    private void ensureMetricsThread() {
        if (handler == null) {
            handlerThread = new HandlerThread("lsfg-metrics");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
    }

    private void quitMetricsThreadIfIdle() {
        if (fpsCounterTask == null && frameGraphTask == null) {
            if (handlerThread != null) {
                handlerThread.quitSafely();
            }
            handlerThread = null;
            handler = null;
        }
    }

    /** Reports capture and posted FPS to the overlay label once a second. */
    public final synchronized void startFpsCounter() {
        if (fpsCounterTask != null) return;
        ensureMetricsThread();
        lastPollMs = SystemClock.elapsedRealtime();
        lastCaptureCount = NativeBridge.INSTANCE.getUniqueCaptureCount();
        lastPostedCount = NativeBridge.INSTANCE.getPostedFrameCount();
        fpsCounterTask = new StatsPoller(this, 0);
        handler.postDelayed(fpsCounterTask, 1000L);
    }

    public final synchronized void stopFpsCounter() {
        StatsPoller task = fpsCounterTask;
        if (task != null && handler != null) {
            handler.removeCallbacks(task);
        }
        fpsCounterTask = null;
        quitMetricsThreadIfIdle();
    }

    /** Feeds smoothed capture and generated FPS to the frame graph five times a second. */
    public final synchronized void startFrameGraph() {
        if (frameGraphTask != null) return;
        ensureMetricsThread();
        lastOverlayPollMs = SystemClock.elapsedRealtime();
        lastOverlayCaptureCount = NativeBridge.INSTANCE.getUniqueCaptureCount();
        lastGeneratedCount = NativeBridge.INSTANCE.getGeneratedFrameCount();
        smoothedCaptureFps = 0f;
        smoothedGeneratedFps = 0f;
        frameGraphTask = new StatsPoller(this, 1);
        handler.postDelayed(frameGraphTask, 200L);
    }

    /** Stops the pollers and the capture and releases the VirtualDisplay, the reader and the threads. */
    public final synchronized void release() {
        frameGenEnabled = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        fpsCounterTask = null;
        frameGraphTask = null;
        quitMetricsThreadIfIdle();
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        if (captureThread != null) {
            captureThread.quitSafely();
            captureThread = null;
            captureHandler = null;
        }
    }
}
