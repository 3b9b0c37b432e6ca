// androidx.compose.ui.semantics.SemanticsPropertyKey as library cases name it; declaration alone.
package semantics;

public class SemanticsPropertyKey {
}
