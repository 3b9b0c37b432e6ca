// Stand-in name for androidx.compose.foundation.layout.BoxKt (readable invented name).
package layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class BoxKt extends r.o_2 {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static measure.MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new measure.MeasurePolicy(e(alignment, propagateMinConstraints).real);
    }

    /** Box(modifier). */
    public static void box(Modifier modifier, runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed);
    }
}
