// Stand-in name for androidx.compose.foundation.shape.RoundedCornerShapeKt (readable invented name).
package shape;

public final class RoundedCorners extends w.e_2 {
    private RoundedCorners() {
    }

    /** RoundedCornerShape(size.dp). */
    public static w.d_2 rounded(float size) {
        return a((int) size);
    }
}
