package com.welritia.android.session;

import android.content.Intent;
import android.os.IBinder;

import com.topjohnwu.superuser.ipc.RootService;
import com.welritia.android.shizuku.IShizukuFrameCallback;

/** The root (libsu) capture service; it serves the same capture interface as the Shizuku one. */
public final class RootCaptureService extends RootService {
    @Override
    public IBinder onBind(Intent intent) {
        return new Impl();
    }

    public static final class Impl extends ShizukuCaptureUserService {
        @Override
        public void startCapture(int uid, int width, int height, int maxFps, IShizukuFrameCallback callback) {
            startWorker(new CaptureStartTask(this, uid, width, height, frameIntervalNs(maxFps), callback, 0));
        }

        /** libsu ends the root process itself; only the capture stops here. */
        @Override
        public void destroy() {
            stopCapture();
        }

        public static void runCapture(Impl owner, int uid, int width, int height, long frameIntervalNs, IShizukuFrameCallback callback) {
            ShizukuCaptureUserService.runCapture(owner, uid, width, height, frameIntervalNs, callback);
        }
    }
}
