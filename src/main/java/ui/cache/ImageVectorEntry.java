/*
 * Pairs an ImageVector with an int of config flags as a value object whose equals, hashCode and
 * toString cover both fields; two entries match when the vectors are equal and the flags are
 * identical.
 */
package ui.cache;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;


public final class ImageVectorEntry {
    public final ImageVector imageVector;
    public final int configFlags;

    public ImageVectorEntry(ImageVector imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageVectorEntry)) return false;
        ImageVectorEntry that = (ImageVectorEntry) other;
        return Intrinsics.areEqual(this.imageVector, that.imageVector) && this.configFlags == that.configFlags;
    }

    @Override
    public final int hashCode() {
        // imageVector must be non-null here, though equals tolerates null through
        // Intrinsics.areEqual.
        return (this.imageVector.hashCode() * 31) + Integer.hashCode(this.configFlags);
    }

    @Override
    public final String toString() {
        return "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ')';
    }
}
