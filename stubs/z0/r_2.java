// Stand-in name for androidx.compose.ui.semantics.SemanticsPropertyKey (obfuscated in the decompiled code); declaration alone.
package z0;

public class r_2 {
}
