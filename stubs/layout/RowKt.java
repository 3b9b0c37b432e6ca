// Stand-in name for androidx.compose.foundation.layout.RowKt (readable invented name).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class RowKt extends r.L_2 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed). */
    public static RowMeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Object alignment, runtime.Composer composer, int changed) {
        return new RowMeasurePolicy(a(arrangement, (Alignment.Vertical) alignment, composer, changed).real);
    }
}
