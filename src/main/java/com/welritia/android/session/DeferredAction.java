/*
 * Wraps three unrelated deferred actions behind Kotlin's no-argument function type, picking the
 * behaviour from the kind fixed at construction and casting target to the matching type on each
 * invoke. Every branch returns kotlin.Unit.INSTANCE. The surface-lost branch works in a fixed
 * order: it clears the service's output field, then the native output, and then, unless the
 * capture surface is kept, the virtual display's surface.
 */
package com.welritia.android.session;

import android.hardware.display.VirtualDisplay;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function0;

// No-argument action: kind 0 closes the launcher panel, kind 1 detaches the
// output after the service lost its surface, any other kind opens the file picker.
public final class DeferredAction implements Function0<Object> {

    /**
     * kind and target must match; a mismatched target fails with ClassCastException only when
     * invoke runs.
     */
    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((LauncherHandle) target).animateTo(0.0f);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                LsfgForegroundService svc = (LsfgForegroundService) target;
                DebugLog.info("LsfgFGS", "onSurfaceLost \u2014 detaching output until a new Surface arrives");
                // The Java-side reference is dropped whether or not the native detach below
                // succeeds.
                svc.outputSurface = null;
                try {
                    NativeBridge.INSTANCE.setOutputSurface(null, 0, 0);
                } catch (Throwable ignored) {
                    // A failed native detach is ignored.
                }
                // When keepCaptureSurface is set, the VirtualDisplay keeps its current surface and
                // only the output side is detached.
                if (!svc.keepCaptureSurface) {
                    FrameGenerator engine = svc.frameGenerator;
                    if (engine != null) {
                        // Reading virtualDisplay and clearing its surface happen under the
                        // engine's monitor, so they cannot interleave with other code that
                        // synchronizes on the same engine.
                        synchronized (engine) {
                            VirtualDisplay display = engine.virtualDisplay;
                            if (display != null) {
                                Throwable failure = null;
                                try { display.setSurface(null); }
                                catch (Throwable t) { failure = t; }
                                if (failure != null) {
                                    DebugLog.warning("CaptureEngine", "clearing surface failed", failure);
                                }
                                // Logged even when setSurface threw, in which case it follows the
                                // warning.
                                DebugLog.info("CaptureEngine", "Surface detached from VirtualDisplay");
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // A single wildcard MIME type lets the picker offer any file, so target must be a
                // launcher that accepts a String array.
                String[] mimeTypes = {"*/*"};
                ((ActivityResultLauncher) target).launch(mimeTypes);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
