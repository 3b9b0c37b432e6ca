// androidx.compose.ui.semantics.SemanticsNode; declaration alone.
package semantics;

public abstract class SemanticsNode {
    public int id;
    /**
     * A plain field here, while Compose computes config, merging descendants when needed.
     */
    public SemanticsConfig config;
}
