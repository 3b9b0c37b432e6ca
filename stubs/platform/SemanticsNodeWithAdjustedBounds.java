// compose-ui's SemanticsNodeWithAdjustedBounds (internal in the library); declaration alone.
package platform;

public abstract class SemanticsNodeWithAdjustedBounds {
    public semantics.SemanticsNode node;
}
