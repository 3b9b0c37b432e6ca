// Stand-in name for the R8-merged class a.a_2; w is kotlin.collections.CollectionsKt.listOf, d TextRange, the others
// material-icons getters.
package a;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class a_2 {
    /** CollectionsKt.listOf(element) */
    public static List w(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** Icon caches filled by the app's own vector builds (Refresh, Timeline). */
    public static g0.f_2 g, i;

    /** TextRangeKt.TextRange(start, end), packed. */
    public static long d(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }

    private static g0.f_2 playArrow;

    /** Icons.Filled.PlayArrow (frame generation, fps). */
    public static synchronized g0.f_2 q() {
        if (playArrow == null) playArrow = new g0.f_2(androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return playArrow;
    }

    private static g0.f_2 edit;

    /** Icons.Filled.Edit (tuning sliders). */
    public static synchronized g0.f_2 n() {
        if (edit == null) edit = new g0.f_2(androidx.compose.material.icons.filled.EditKt.getEdit(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return edit;
    }

    private static g0.f_2 checkCircle;

    /** Icons.Filled.CheckCircle (toggles). */
    public static synchronized g0.f_2 s() {
        if (checkCircle == null) checkCircle = new g0.f_2(androidx.compose.material.icons.filled.CheckCircleKt.getCheckCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return checkCircle;
    }

    private static g0.f_2 search;

    /** Icons.Filled.Search (no search match). */
    public static synchronized g0.f_2 t() {
        if (search == null) search = new g0.f_2(androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return search;
    }
}
