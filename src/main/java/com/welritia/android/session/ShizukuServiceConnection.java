/*
 * Keeps a ShizukuCaptureSession in step with the capture service binding. A connection sets the
 * session's shizukuService and a disconnection clears it. On connect, a capture request the
 * session saved earlier is started through startCapture.
 */
package com.welritia.android.session;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.welritia.android.shizuku.IShizukuCaptureService;

import kotlin.jvm.internal.Intrinsics;

// Stores the connected capture service (if its binder is alive) and replays any pending capture request.
public final class ShizukuServiceConnection implements ServiceConnection {
    public final ShizukuCaptureSession owner;

    public ShizukuServiceConnection(ShizukuCaptureSession owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        Intrinsics.checkNotNullParameter(name, "name");
        IShizukuCaptureService shizukuCaptureService = null;
        if (binder != null) {
            // A binder that fails pingBinder is treated like a null one. shizukuService then ends
            // up null, yet a pending request is still replayed.
            IBinder iBinder = binder.pingBinder() ? binder : null;
            if (iBinder != null) {
                shizukuCaptureService = IShizukuCaptureService.Stub.asInterface(iBinder);
            }
        }
        this.owner.shizukuService = shizukuCaptureService;
        StartArgs pendingRequest = this.owner.pendingRequest;
        // pendingRequest is not cleared here; its width, height, target package and max fps are
        // passed to startCapture as they are.
        if (pendingRequest != null) {
            ShizukuCaptureSession shizukuCaptureSession = this.owner;
            shizukuCaptureSession.startCapture(pendingRequest.width, pendingRequest.height, pendingRequest.targetPackage, pendingRequest.maxFps);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Only the service reference is dropped; any pending request on the owner is left in
        // place.
        this.owner.shizukuService = null;
    }
}
