// Stand-in name for androidx.compose.ui.node.ComposeUiNode.Companion (readable invented name).
package node;

public final class ComposeNodeSetters extends ComposeNodeDefaults {
    public static final ComposeNodeInfo constructor = b;
    public static final ComposeNodeSetter setMeasurePolicy = e;
    public static final ComposeNodeSetter setLocalMap = d;
    public static final ComposeNodeSetter setCompositeKeyHash = f;
    public static final ComposeNodeSetter setModifier = c;

    private ComposeNodeSetters() {
    }
}
