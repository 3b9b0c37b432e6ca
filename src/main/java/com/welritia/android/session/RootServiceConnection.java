package com.welritia.android.session;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.welritia.android.shizuku.IShizukuCaptureService;

/**
 * Links the bind of the capture service to a RootCaptureSession, storing the service and replaying a
 * start that was waiting for it.
 */
public final class RootServiceConnection implements ServiceConnection {
    public RootServiceConnection(RootCaptureSession session) {
        this.session = session;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Set before the binder check, so a later disconnect can be told apart from a bind that
        // never connected.
        session.connected = true;
        // A binder that no longer answers pings is treated as missing.
        session.captureService = binder != null
                ? IShizukuCaptureService.Stub.asInterface(
                        binder.pingBinder() ? binder : null)
                : null;
        // A start requested before the bind finished is replayed now.
        StartArgs p = session.pendingRequest;
        if (p != null) {
            session.startCapture(p.width, p.height, p.targetPackage, p.maxFps);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        boolean wasConnected = session.connected;
        session.captureService = null;
        // A disconnect with no earlier connect means the bind never succeeded, and it is reported
        // as denied root access.
        if (!wasConnected) {
            ServiceCallback cb = session.callback;
            if (cb != null) {
                cb.onMessage("Root access denied or su not available");
            }
        }
    }

    public final RootCaptureSession session;
}
