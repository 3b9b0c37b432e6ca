// Stand-in name for androidx.compose.ui.graphics.vector.ImageVector (readable invented name).
package vector;

public final class ImageVector extends g0.f_2 {
    public ImageVector(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }
}
