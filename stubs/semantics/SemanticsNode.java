// Stand-in name for androidx.compose.ui.semantics.SemanticsNode (readable invented name); declaration alone.
package semantics;

public abstract class SemanticsNode {
    public int id;
    public SemanticsConfig config;
}
