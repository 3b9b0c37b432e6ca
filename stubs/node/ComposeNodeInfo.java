// Stand-in name for the type of androidx.compose.ui.node.ComposeUiNode.Companion.Constructor (readable invented name).
package node;

public interface ComposeNodeInfo extends NodeFactory {
}
