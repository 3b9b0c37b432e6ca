/*
 * Immutable value holder for a target package, width, height and frame-rate cap, with equality,
 * hashing and text form over all four fields.
 */
package com.welritia.android.session;

import kotlin.jvm.internal.Intrinsics;

public final class StartArgs {

    public final String targetPackage;
    public final int width;
    public final int height;
    public final int maxFps;

    /**
     * Parameter order differs from field order: width and height come before the package.
     */
    public StartArgs(int width, int height, String targetPackage, int maxFps) {
        this.targetPackage = targetPackage;
        this.width = width;
        this.height = height;
        this.maxFps = maxFps;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StartArgs)) return false;
        StartArgs other = (StartArgs) o;
        // Kotlin's null-aware equality, so two null packages compare equal.
        if (!Intrinsics.areEqual(this.targetPackage, other.targetPackage)) return false;
        if (this.width != other.width) return false;
        if (this.height != other.height) return false;
        if (this.maxFps != other.maxFps) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the package directly, so it needs a non-null targetPackage. The fields
        // are combined with the multiply-by-31 scheme in the order package, width, height, maxFps.
        int h = targetPackage.hashCode();
        h = h * 31 + width;
        h = h * 31 + height;
        h = h * 31 + Integer.hashCode(maxFps);
        return h;
    }

    @Override
    public String toString() {
        return "StartArgs(" +
                "targetPackage=" + targetPackage + ", " +
                "width=" + width + ", " +
                "height=" + height + ", " +
                "maxFps=" + maxFps + ")";
    }
}
