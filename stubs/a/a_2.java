// Stand-in name for the R8-merged class a.a_2; w is kotlin.collections.CollectionsKt.listOf, d is compose-ui TextRange(start, end);
// q, s, t are Material icon getters (Icons.Filled.PlayArrow, .Build, .Search); g and i hold icons the app builds once.
package a;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class a_2 {
    /** CollectionsKt.listOf(element) */
    public static List w(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** Cached icons (the app's "Filled.Refresh" and "Filled.Timeline" builds). */
    public static g0.f_2 g;
    public static g0.f_2 i;

    /** TextRange(start, end). */
    public static long d(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }

    /** Icons.Filled.PlayArrow. */
    public static g0.f_2 q() {
        return new g0.f_2(androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Build. */
    public static g0.f_2 s() {
        return new g0.f_2(androidx.compose.material.icons.filled.BuildKt.getBuild(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Search. */
    public static g0.f_2 t() {
        return new g0.f_2(androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
