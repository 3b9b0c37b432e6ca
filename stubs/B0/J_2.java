// Stand-in name for androidx.compose.ui.text.TextRange (obfuscated in the decompiled code): the packed range as a long.
// Only library cases use it (AppListScreens' selection helpers).
package B0;

public class J_2 {
    /** TextRange.Zero. */
    public static final long b = androidx.compose.ui.text.TextRangeKt.TextRange(0);

    /** getCollapsed: start equals end (start in the high 32 bits, end in the low 32). */
    public static boolean b(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
