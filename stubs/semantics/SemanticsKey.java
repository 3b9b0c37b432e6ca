// androidx.compose.ui.semantics.SemanticsPropertyKey.
package semantics;

public class SemanticsKey extends z0.r_2 {
}
