package com.welritia.android.session;

import android.hardware.HardwareBuffer;

import com.welritia.android.shizuku.IShizukuFrameCallback;

/**
 * Receives the frames the Shizuku capture service sends back. Minimal so far: frames go to the
 * native frame generator and are closed, errors go to the session's status callback; the meaning of
 * the three frame metrics is left to the Shizuku-capture issue.
 */
public final class CaptureCallbackStub extends IShizukuFrameCallback.Stub {
    public final ShizukuCaptureSession session;

    public CaptureCallbackStub(ShizukuCaptureSession session) {
        this.session = session;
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
        ServiceCallback callback = session.statusCallback;
        if (callback != null) {
            callback.onMessage(message);
        }
    }
}
