package shape;

import unit.DpValue;
import unit.PixelDensity;

public final class DpSizedCorner implements CornerSizing {
    public final float size;

    public DpSizedCorner(float size) {
        this.size = size;
    }

    @Override
    public final float calculateSize(long containerSize, PixelDensity density) {
        return density.dpToPx(this.size);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DpSizedCorner)) {
            return false;
        }
        return DpValue.isEqual(this.size, ((DpSizedCorner) obj).size);
    }

    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
