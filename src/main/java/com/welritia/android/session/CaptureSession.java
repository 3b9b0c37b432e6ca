package com.welritia.android.session;

import android.content.Context;

import com.welritia.android.shizuku.IShizukuCaptureService;

/**
 * Root (libsu) capture client, the counterpart of ShizukuCaptureSession. Minimal so far: it holds
 * what the session service hands it and reads back; binding RootCaptureService, starting capture and
 * its metrics pollers belong to the root-capture issue.
 */
public final class CaptureSession {
    public final Context context;
    public volatile IShizukuCaptureService captureService;
    public volatile StartArgs pendingRequest;
    public volatile ServiceCallback callback;
    public volatile ServiceCallback fpsCallback;
    public volatile ServiceCallback frameGraphCallback;

    public CaptureSession(Context context) {
        this.context = context;
    }

    /** Remembers the request; it is served once the root service is bound. */
    public final void startCapture(int width, int height, String targetPackage, int maxFps) {
        pendingRequest = new StartArgs(width, height, targetPackage, maxFps);
        DebugLog.warning("RootCapture", "root capture is not available yet; request kept for " + targetPackage, null);
    }

    public final void startFpsCounter() {
    }

    public final void stopFpsCounter() {
    }

    public final void startFrameGraph() {
    }

    public final void stopFrameGraph() {
    }
}
