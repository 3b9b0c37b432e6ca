/*
 * Wraps a capture start request as a Runnable so it can run on another thread. The constructor
 * only stores the surface size, density, duration, frame callback and a kind. run passes those
 * values unchanged to one of two static runCapture entry points, chosen by kind.
 */
package com.welritia.android.session;

import com.welritia.android.shizuku.IShizukuCaptureService;
import com.welritia.android.shizuku.IShizukuFrameCallback;

public final class CaptureStartTask implements Runnable {
    public CaptureStartTask(IShizukuCaptureService.Stub owner, int width, int height, int density, long durationNs, IShizukuFrameCallback callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.density = density;
        this.durationNs = durationNs;
        this.callbackBinder = callback;
    }

    @Override
    public void run() {
        // Kind 0 casts owner to RootCaptureService.Impl and any other kind casts it to
        // ShizukuCaptureUserService, so a kind that does not match the owner's class throws
        // ClassCastException when run.
        switch (kind) {
            case 0: {
                RootCaptureService.Impl.runCapture((RootCaptureService.Impl) owner, width, height, density, durationNs, callbackBinder);
                break;
            }
            default: {
                ShizukuCaptureUserService.runCapture((ShizukuCaptureUserService) owner, width, height, density, durationNs, callbackBinder);
                break;
            }
        }
    }

    public final int kind;
    public final IShizukuCaptureService.Stub owner;
    public final int width;
    public final int height;
    public final int density;
    public final long durationNs;
    public final IShizukuFrameCallback callbackBinder;
}
