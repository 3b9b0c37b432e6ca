// a.a_2: w is kotlin.collections.CollectionsKt.listOf, d is TextRange.
package a;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class a_2 {
    /** CollectionsKt.listOf(element) */
    public static List w(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** TextRangeKt.TextRange(start, end), packed. */
    public static long d(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }
}
