// Stand-in name for androidx.compose.ui.graphics.vector.PathNode (readable invented name): wraps the real node.
package vector;

import androidx.compose.ui.graphics.vector.PathNode;

public class PathNodes {
    /** PathNode.Close. */
    public static final PathNodes close = new PathNodes(PathNode.Close.INSTANCE);

    /** The real node. */
    public final PathNode real;

    public PathNodes(PathNode real) {
        this.real = real;
    }
}
