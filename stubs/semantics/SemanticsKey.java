// Stand-in name for androidx.compose.ui.semantics.SemanticsPropertyKey (readable invented name).
package semantics;

public class SemanticsKey extends SemanticsPropertyKey {
}
