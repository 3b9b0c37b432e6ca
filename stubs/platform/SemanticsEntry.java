// Stand-in name for compose-ui SemanticsNodeWithAdjustedBounds (readable invented name); declaration alone.
package platform;

public abstract class SemanticsEntry {
    public semantics.SemanticsNode node;
}
