// Stand-in name for androidx.compose.foundation.layout.RowKt (obfuscated in the decompiled code).
package r;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public class L_2 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed). */
    public static M_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, runtime.Composer composer, int changed) {
        return new M_2(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
