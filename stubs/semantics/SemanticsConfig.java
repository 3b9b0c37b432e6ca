// Stand-in name for androidx.compose.ui.semantics.SemanticsConfiguration (readable invented name); declaration alone.
package semantics;

import java.util.Map;

public abstract class SemanticsConfig extends SemanticsConfiguration implements Iterable<Map.Entry<Object, Object>> {
    /** The properties (j under the obfuscated name). */
    public Map<Object, Object> values;
}
