// androidx.compose.ui.semantics.SemanticsPropertyKey.
package semantics;

/**
 * Holds no name or merge policy, unlike Compose's SemanticsPropertyKey.
 */
public class SemanticsKey extends SemanticsPropertyKey {
}
