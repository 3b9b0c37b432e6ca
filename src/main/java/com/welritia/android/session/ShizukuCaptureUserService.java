package com.welritia.android.session;

import android.hardware.HardwareBuffer;

import com.welritia.android.shizuku.IShizukuCaptureService;
import com.welritia.android.shizuku.IShizukuFrameCallback;

/**
 * The capture service Shizuku runs as shell in its own process. A capture request starts a worker
 * thread (CaptureStartTask) that takes screenshots of the target app's layers through the hidden
 * screenshot API (CaptureBackend) at most maxFps times a second and sends each one back through the
 * frame callback.
 */
public class ShizukuCaptureUserService extends IShizukuCaptureService.Stub {
    /** The running capture thread; a loop ends once it is no longer this thread. */
    public volatile Thread worker;
    public volatile CaptureBackend backend;

    @Override
    public void startCapture(int uid, int width, int height, int maxFps, IShizukuFrameCallback callback) {
        startWorker(new CaptureStartTask(this, uid, width, height, frameIntervalNs(maxFps), callback, 1));
    }

    /** Replaces any running capture with the task. */
    final void startWorker(CaptureStartTask task) {
        stopCapture();
        Thread thread = new Thread(task, "lsfg-capture");
        thread.setDaemon(true);
        worker = thread;
        thread.start();
    }

    /** 0 fps means uncapped. */
    static long frameIntervalNs(int maxFps) {
        return maxFps > 0 ? 1_000_000_000L / maxFps : 0L;
    }

    @Override
    public void stopCapture() {
        Thread thread = worker;
        worker = null;
        if (thread != null) {
            thread.interrupt();
        }
    }

    @Override
    public String describeBackend() {
        CaptureBackend current = backend;
        return current == null ? "none" : current.toString();
    }

    @Override
    public void destroy() {
        stopCapture();
        System.exit(0);
    }

    /** The capture loop, run on the worker thread. */
    public static void runCapture(ShizukuCaptureUserService owner, int uid, int width, int height, long frameIntervalNs, IShizukuFrameCallback callback) {
        try {
            CaptureBackend current = CaptureBackend.create(uid, width, height);
            owner.backend = current;
            DebugLog.info("CaptureService", "capturing uid=" + uid + " " + width + "x" + height + " with " + current);
            while (owner.worker == Thread.currentThread()) {
                long startNs = System.nanoTime();
                HardwareBuffer buffer = current.capture();
                if (buffer != null) {
                    try {
                        callback.onFrame(buffer, startNs);
                    } finally {
                        buffer.close();
                    }
                }
                long sleepNs = frameIntervalNs - (System.nanoTime() - startNs);
                if (sleepNs > 0) {
                    Thread.sleep(sleepNs / 1_000_000L, (int) (sleepNs % 1_000_000L));
                }
            }
        } catch (InterruptedException stopped) {
            // stopCapture
        } catch (Throwable t) {
            if (owner.worker == Thread.currentThread()) {
                Throwable cause = t.getCause() != null ? t.getCause() : t;
                callback.onError("Capture failed: " + cause);
            }
        }
    }
}
