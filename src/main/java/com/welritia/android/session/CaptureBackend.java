package com.welritia.android.session;

import java.lang.reflect.Method;

/**
 * Reflective capture backend: the capture method, its arguments and the
 * method that returns the hardware buffer.
 */
public final class CaptureBackend {
    public CaptureBackend(Method captureDisplay, Object args, Method getHardwareBuffer) { this.captureDisplay = captureDisplay; this.args = args; this.hardwareBufferMethod = getHardwareBuffer; }

    public final Method captureDisplay;
    public final Object args;
    public final Method hardwareBufferMethod;

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CaptureBackend)) return false;
        CaptureBackend that = (CaptureBackend) other;

        // Equality covers exactly the three fields that hashCode mixes, so equal backends always
        // hash equally.
        if (!Q1.j_2.a(this.captureDisplay, that.captureDisplay)) return false;
        if (!Q1.j_2.a(this.args, that.args)) return false;
        if (!Q1.j_2.a(this.hardwareBufferMethod, that.hardwareBufferMethod)) return false;
        return true;
    }

    @Override public final int hashCode() {
        // Every field is dereferenced here, so all three must be non-null before the backend is
        // hashed.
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
