/*
 * Locates a hidden platform screenshot call by reflection and keeps what is needed to capture the
 * built-in display again and again. create picks the owning class by SDK level, builds capture
 * arguments through its nested builder, and resolves the static capture method and the
 * getHardwareBuffer accessor on that method's return type. capture then invokes those two methods
 * in order on each call. All three fields are final and set once, so one instance can serve every
 * frame.
 */
package com.welritia.android.session;

import android.hardware.HardwareBuffer;
import android.os.Build;
import android.os.IBinder;
import android.view.SurfaceControl;

import dalvik.system.PathClassLoader;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reflective capture backend: the capture method, its arguments and the
 * method that returns the hardware buffer.
 */
public final class CaptureBackend {
    public CaptureBackend(Method captureDisplay, Object args, Method getHardwareBuffer) { this.captureDisplay = captureDisplay; this.args = args; this.hardwareBufferMethod = getHardwareBuffer; }

    /**
     * Static method, so it is invoked with a null receiver and the built arguments as its only
     * parameter.
     */
    public final Method captureDisplay;
    /**
     * Typed Object because its class is only known at runtime; its runtime class is what create
     * used to resolve the capture method's parameter.
     */
    public final Object args;
    /**
     * Accessor invoked on each non-null capture result to pull out the buffer.
     */
    public final Method hardwareBufferMethod;

    /**
     * Finds the hidden screenshot API (ScreenCapture from Android 14, SurfaceControl before) and
     * builds display-capture arguments limited to the target's uid at the given size.
     */
    public static CaptureBackend create(int uid, int width, int height) throws ReflectiveOperationException {
        // SDK 34 is Android 14; both owners use the same nested DisplayCaptureArgs$Builder name,
        // so only the class prefix changes.
        String owner = Build.VERSION.SDK_INT >= 34 ? "android.window.ScreenCapture" : "android.view.SurfaceControl";
        Class<?> builderClass = Class.forName(owner + "$DisplayCaptureArgs$Builder");
        Object builder = builderClass.getConstructor(IBinder.class).newInstance(displayToken());
        builderClass.getMethod("setSize", int.class, int.class).invoke(builder, width, height);
        // The int uid is widened to match the builder's long parameter.
        builderClass.getMethod("setUid", long.class).invoke(builder, (long) uid);
        Object args = builderClass.getMethod("build").invoke(builder);
        // getMethod matches parameter types exactly, so this finds a captureDisplay whose declared
        // parameter is the built object's own runtime class.
        Method captureDisplay = Class.forName(owner).getMethod("captureDisplay", args.getClass());
        // The accessor comes from the declared return type, so it is resolved before any capture
        // has run.
        return new CaptureBackend(captureDisplay, args, captureDisplay.getReturnType().getMethod("getHardwareBuffer"));
    }

    /** The built-in display's token; Android 14 moved it from SurfaceControl to the system server's DisplayControl. */
    private static IBinder displayToken() throws ReflectiveOperationException {
        try {
            return (IBinder) SurfaceControl.class.getMethod("getInternalDisplayToken").invoke(null);
        } catch (NoSuchMethodException e) {
            // Reached only when the SurfaceControl method is absent; DisplayControl is loaded and
            // initialized from services.jar through a new PathClassLoader parented to the system
            // loader.
            Class<?> displayControl = Class.forName("com.android.server.display.DisplayControl", true,
                    new PathClassLoader("/system/framework/services.jar", ClassLoader.getSystemClassLoader()));
            long[] ids = (long[]) displayControl.getMethod("getPhysicalDisplayIds").invoke(null);
            // Uses the first physical display id; an empty id array would throw
            // ArrayIndexOutOfBoundsException here.
            return (IBinder) displayControl.getMethod("getPhysicalDisplayToken", long.class).invoke(null, ids[0]);
        }
    }

    /** One screenshot of the display, or null when the platform returned none. */
    public final HardwareBuffer capture() throws ReflectiveOperationException {
        Object shot = captureDisplay.invoke(null, args);
        // The accessor is only called on a non-null result, so a missing screenshot yields null
        // instead of an exception.
        return shot == null ? null : (HardwareBuffer) hardwareBufferMethod.invoke(shot);
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CaptureBackend)) return false;
        CaptureBackend that = (CaptureBackend) other;

        if (!Intrinsics.areEqual(this.captureDisplay, that.captureDisplay)) return false;
        if (!Intrinsics.areEqual(this.args, that.args)) return false;
        if (!Intrinsics.areEqual(this.hardwareBufferMethod, that.hardwareBufferMethod)) return false;
        return true;
    }

    @Override public final int hashCode() {
        int result = this.captureDisplay.hashCode();
        result = result * 31 + this.args.hashCode();
        result = result * 31 + this.hardwareBufferMethod.hashCode();
        return result;
    }

    @Override public final String toString() {
        return "Backend(captureDisplay=" + this.captureDisplay
                + ", args=" + this.args
                + ", getHardwareBuffer=" + this.hardwareBufferMethod + ")";
    }
}
