// Stand-in name for androidx.compose.ui.graphics.vector.PathNode.LineTo (readable invented name).
package vector;

public final class LineTo extends PathNodes {
    public LineTo(float x, float y) {
        super(new androidx.compose.ui.graphics.vector.PathNode.LineTo(x, y));
    }
}
