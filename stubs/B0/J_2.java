// Stand-in name for androidx.compose.ui.text.TextRange (obfuscated in the decompiled code): packed (start << 32 | end) values.
package B0;

public final class J_2 {
    /** TextRange.Zero. */
    public static final long b = androidx.compose.ui.text.TextRangeKt.TextRange(0, 0);

    private J_2() {
    }

    /** getCollapsed(range): start == end. */
    public static boolean b(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
