// Stand-in name for androidx.compose.ui.text.TextInclusionStrategy (obfuscated in the decompiled code); declaration alone.
package B;

public interface s_2 {
}
