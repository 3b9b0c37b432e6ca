// Stand-in name for androidx.compose.ui.node.ComposeUiNode (readable invented name).
package node;

public final class UiNode extends ComposeUiNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = h;

    private UiNode() {
    }
}
