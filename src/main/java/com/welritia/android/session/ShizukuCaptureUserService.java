package com.welritia.android.session;

import com.welritia.android.shizuku.IShizukuCaptureService;
import com.welritia.android.shizuku.IShizukuFrameCallback;

/**
 * The capture service Shizuku runs in its own process. Minimal so far: the screen-capture backend
 * (CaptureStartTask / CaptureBackend) comes with the Shizuku-capture issue, so a capture request is
 * answered with an error.
 */
public class ShizukuCaptureUserService extends IShizukuCaptureService.Stub {

    @Override
    public void startCapture(int uid, int width, int height, int maxFps, IShizukuFrameCallback callback) {
        if (callback != null) {
            callback.onError("Shizuku capture backend is not available in this build");
        }
    }

    @Override
    public void stopCapture() {
    }

    @Override
    public String describeBackend() {
        return "none";
    }

    @Override
    public void destroy() {
        System.exit(0);
    }
}
