// Stand-in name for androidx.compose.ui.node.ComposeUiNode.Companion (obfuscated in the decompiled code): its node factory and setters.
package s0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public class i_2 {
    /** Constructor. */
    public static final node.ComposeNodeInfo b = factory(ComposeUiNode.Companion.getConstructor());
    /** SetModifier. */
    public static final node.ComposeNodeSetter c = setter(ComposeUiNode.Companion.getSetModifier());
    /** SetResolvedCompositionLocals. */
    public static final node.ComposeNodeSetter d = setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** SetMeasurePolicy. */
    public static final node.ComposeNodeSetter e = setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** SetCompositeKeyHash. */
    public static final node.ComposeNodeSetter f = setter(ComposeUiNode.Companion.getSetCompositeKeyHash());

    protected i_2() {
    }

    private static node.ComposeNodeInfo factory(Function0 real) {
        return real::invoke;
    }

    private static node.ComposeNodeSetter setter(Function2 real) {
        return (node, value) -> (kotlin.Unit) real.invoke(node, value);
    }
}
