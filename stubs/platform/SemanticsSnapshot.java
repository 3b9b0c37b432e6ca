// Stand-in name for compose-ui SemanticsNodeCopy (readable invented name): keeps the node's unmerged configuration.
package platform;

public class SemanticsSnapshot {
    /** unmergedConfig. */
    public final semantics.SemanticsConfiguration node;

    public SemanticsSnapshot(semantics.SemanticsNode node, scatter.ScatterMap currentNodes) {
        this.node = node.config;
    }
}
