// compose-ui's SemanticsNodeCopy (internal in the library): keeps the node's unmerged configuration.
package platform;

import androidx.collection.IntObjectMap;

public class SemanticsNodeCopy {
    /** unmergedConfig. */
    public final z0.i_2 node;

    public SemanticsNodeCopy(semantics.SemanticsNode node, IntObjectMap currentNodes) {
        this.node = node.config;
    }
}
