// Stand-in name for androidx.compose.foundation.layout.BoxKt (obfuscated in the decompiled code).
package r;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public class o_2 {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static q0.I_2 e(Alignment alignment, boolean propagateMinConstraints) {
        return new q0.I_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
