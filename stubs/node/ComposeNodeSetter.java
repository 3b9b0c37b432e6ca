// Stand-in name for the setter type of androidx.compose.ui.node.ComposeUiNode.Companion (readable invented name).
package node;

public interface ComposeNodeSetter extends NodeSetter {
}
