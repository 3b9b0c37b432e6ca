// androidx.compose.ui.semantics.SemanticsConfiguration; declaration alone.
package semantics;

import java.util.Map;

/**
 * Abstract here, unlike Compose's concrete SemanticsConfiguration.
 */
public abstract class SemanticsConfig extends SemanticsConfiguration implements Iterable<Map.Entry<Object, Object>> {
    /** The properties. */
    public Map<Object, Object> values;
}
