// Stand-in name for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo (readable invented name).
package vector;

public final class RelativeLineTo extends PathNodes {
    public RelativeLineTo(float x, float y) {
        super(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(x, y));
    }
}
