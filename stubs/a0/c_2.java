// Stand-in name for androidx.compose.ui.geometry.Offset (obfuscated in the decompiled code): packed (x bits << 32 | y bits) values.
package a0;

public final class c_2 {
    private c_2() {
    }

    /** getX(offset). */
    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    /** getY(offset). */
    public static float e(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
