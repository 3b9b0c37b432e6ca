// compose-ui's SemanticsNodeCopy (internal in the library): keeps the node's unmerged configuration.
package platform;

import androidx.collection.IntObjectMap;

public class SemanticsNodeCopy {
    /** unmergedConfig. */
    public final semantics.SemanticsConfiguration node;

    public SemanticsNodeCopy(semantics.SemanticsNode node, IntObjectMap currentNodes) {
        this.node = node.config;
    }
}
