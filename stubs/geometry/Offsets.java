// androidx.compose.ui.geometry.Offset for Java, as packed (x bits << 32 | y bits) values: its members have mangled JVM names.
package geometry;

public final class Offsets {
    private Offsets() {
    }

    /** Offset.x. */
    public static float getX(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    /** Offset.y. */
    public static float getY(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
