/*
 * Immutable value that records the size and settings for starting a video capture session. Two
 * instances are equal when width, height and config all match, and hashCode combines the same
 * three fields.
 */
package com.welritia.android.session;

import kotlin.jvm.internal.Intrinsics;
import lsfg.settings.LsfgConfig;

public final class ShizukuVideoStart {

    public final int width;

    public final int height;

    public final LsfgConfig config;

    public ShizukuVideoStart(final int width, final int height, final LsfgConfig config) {
        this.width = width;
        this.height = height;
        this.config = config;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShizukuVideoStart)) {
            return false;
        }
        ShizukuVideoStart other = (ShizukuVideoStart) o;
        if (this.width != other.width) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        // Intrinsics.areEqual treats two null configs as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.config, other.config)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With width=1920 and height=1080: 1920*31=59520, then (1080+59520)*31=1878600, plus
        // config.hashCode().
        int result = Integer.hashCode(this.width) * 31;
        result = (Integer.hashCode(this.height) + result) * 31;
        return this.config.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ShizukuVideoStart(width=" + this.width + ", height=" + this.height + ", cfg=" + this.config + ")";
    }
}
