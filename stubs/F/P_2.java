// Stand-in name for androidx.compose.material3.ColorSchemeKt (obfuscated in the decompiled code): a = LocalColorScheme.
package F;

public class P_2 {
    /** LocalColorScheme, read as F.N_2. */
    public static final I.b1_2 a = material.ThemeLocals.local;
}
