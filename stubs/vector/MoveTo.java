// Stand-in name for androidx.compose.ui.graphics.vector.PathNode.MoveTo (readable invented name).
package vector;

public final class MoveTo extends PathNodes {
    public MoveTo(float x, float y) {
        super(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(x, y));
    }
}
