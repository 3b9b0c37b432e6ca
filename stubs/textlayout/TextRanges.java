// androidx.compose.ui.text.TextRange for Java, as packed (start << 32 | end) values: its members have mangled JVM names.
package textlayout;

public final class TextRanges {
    /** TextRange.Zero. */
    public static final long zero = androidx.compose.ui.text.TextRangeKt.TextRange(0, 0);

    private TextRanges() {
    }

    /** TextRange.collapsed: start == end. */
    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
