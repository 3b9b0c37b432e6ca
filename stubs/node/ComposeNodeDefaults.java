// Stand-in name for androidx.compose.ui.node.ComposeUiNode.Companion (readable invented name).
package node;

public class ComposeNodeDefaults extends s0.i_2 {
    public static final NodeFactory factory = b;
    public static final NodeSetter setMeasurePolicy = e;
    public static final NodeSetter setResolvedCompositionLocals = d;
    public static final NodeSetter setCompositeKeyHash = f;
    public static final NodeSetter setModifier = c;

    protected ComposeNodeDefaults() {
    }
}
