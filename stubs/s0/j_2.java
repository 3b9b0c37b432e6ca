// Stand-in name for androidx.compose.ui.node.ComposeUiNode (obfuscated in the decompiled code).
package s0;

public class j_2 {
    /** ComposeUiNode.Companion. */
    public static final androidx.compose.ui.node.ComposeUiNode.Companion h = androidx.compose.ui.node.ComposeUiNode.Companion;

    protected j_2() {
    }
}
