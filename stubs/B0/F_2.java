// Stand-in name for androidx.compose.ui.text.TextInclusionStrategy.Companion (obfuscated in the decompiled code); only a library
// case of AppListScreens names it, so this is its declaration alone.
package B0;

public final class F_2 {
    /** ContainsCenter. */
    public static B.s_2 b;

    private F_2() {
    }
}
