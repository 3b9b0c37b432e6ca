// Stand-in name for androidx.compose.foundation.layout.ColumnKt (obfuscated in the decompiled code).
package r;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public class s_2 {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
    public static u_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, runtime.Composer composer, int changed) {
        return new u_2(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
