// Stand-in name for androidx.compose.ui.graphics.vector.ImageVector.Builder (readable invented name).
package vector;

public final class ImageVectorBuilder extends g0.e_2 {
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults);
    }

    /** addPath(pathData, fill = brush). */
    public static void addPath(ImageVectorBuilder builder, java.util.List<?> pathData, graphics.P_2 brush) {
        a(builder, pathData, brush);
    }

    /** build(). */
    public ImageVector build() {
        return new ImageVector(b().real);
    }
}
