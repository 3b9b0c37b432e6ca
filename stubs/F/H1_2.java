// Stand-in name for androidx.compose.material3.Typography (obfuscated in the decompiled code): the styles the Java
// reads, by field letter, beside the real typography.
package F;

import androidx.compose.material3.Typography;

public class H1_2 {
    /** The real typography. */
    public final Typography real;
    /** titleMedium. */
    public final B0.K_2 h;
    /** bodyMedium. */
    public final B0.K_2 k;
    /** bodySmall. */
    public final B0.K_2 l;
    /** labelLarge. */
    public final B0.K_2 m;
    /** labelSmall. */
    public final B0.K_2 o;

    protected H1_2(Typography real) {
        this.real = real;
        h = new text.TextStyle(real.getTitleMedium());
        k = new text.TextStyle(real.getBodyMedium());
        l = new text.TextStyle(real.getBodySmall());
        m = new text.TextStyle(real.getLabelLarge());
        o = new text.TextStyle(real.getLabelSmall());
    }
}
