package com.welritia.android.session;

import android.hardware.HardwareBuffer;

import com.welritia.android.shizuku.IShizukuFrameCallback;

/**
 * Receives the frames the Shizuku or root capture service sends back: each frame goes to the
 * native frame generator and is closed, an error goes to the session's status callback. The three
 * frame metrics have no receiver in the app.
 */
public final class CaptureCallbackStub extends IShizukuFrameCallback.Stub {
    public final ShizukuCaptureSession session;
    public final RootCaptureSession rootSession;

    public CaptureCallbackStub(ShizukuCaptureSession session) {
        this.session = session;
        this.rootSession = null;
    }

    public CaptureCallbackStub(RootCaptureSession rootSession) {
        this.session = null;
        this.rootSession = rootSession;
    }

    @Override
    public void onFrame(HardwareBuffer hardwareBuffer, long timestamp) {
        if (hardwareBuffer == null) return;
        try {
            NativeBridge.INSTANCE.pushFrame(hardwareBuffer, timestamp);
        } finally {
            hardwareBuffer.close();
        }
    }

    @Override
    public void onFrameMetrics(long first, long second, long third) {
    }

    @Override
    public void onError(String message) {
        ServiceCallback callback = session != null ? session.statusCallback : rootSession.callback;
        if (callback != null) {
            callback.onMessage(message);
        }
    }
}
