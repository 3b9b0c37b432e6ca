// Stand-in name for androidx.compose.ui.node.ComposeUiNode (readable invented name).
package node;

public class ComposeUiNode extends s0.j_2 {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = h;

    protected ComposeUiNode() {
    }
}
