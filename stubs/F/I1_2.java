// Stand-in name for androidx.compose.material3.TypographyKt (obfuscated in the decompiled code): a = LocalTypography.
package F;

public class I1_2 {
    /** LocalTypography, read as F.H1_2. */
    public static final I.b1_2 a = material.TypographyLocal.local;
}
