// Stand-in name for androidx.compose.foundation.shape.RoundedCornerShapeKt's CircleShape (readable invented name).
package shape;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class ShapeDefaults extends w.e_2 {
    /** CircleShape. */
    public static final w.d_2 roundShape = new w.d_2(RoundedCornerShapeKt.getCircleShape());

    private ShapeDefaults() {
    }
}
