// Stand-in name for androidx.compose.foundation.layout.ColumnKt (readable invented name).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class ColumnKt extends r.s_2 {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Object alignment, runtime.Composer composer, int changed) {
        return new ColumnMeasurePolicy(a(arrangement, (Alignment.Horizontal) alignment, composer, changed).real);
    }
}
