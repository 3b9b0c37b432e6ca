// Stand-in name for androidx.compose.ui.graphics.vector.VectorKt (readable invented name).
package vector;

public final class ImageVectorDefaults extends g0.G_2 {
    /** DefaultFillType. */
    public static final int defaultFillType = a;

    private ImageVectorDefaults() {
    }
}
