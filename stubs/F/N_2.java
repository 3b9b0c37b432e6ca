// Stand-in name for androidx.compose.material3.ColorScheme (obfuscated in the decompiled code): the slots the Java
// reads, by field letter, as raw colour longs, beside the real scheme.
package F;

import androidx.compose.material3.ColorScheme;

public class N_2 {
    /** The real colour scheme. */
    public final ColorScheme real;
    /** onPrimary. */
    public final long b;
    /** onSurface. */
    public final long q;
    /** onSurfaceVariant. */
    public final long s;
    /** error. */
    public final long w;
    /** outline. */
    public final long A;
    /** outlineVariant. */
    public final long B_3;
    /** surfaceContainer. */
    public final long F;
    /** surfaceContainerHighest. */
    public final long H;

    protected N_2(ColorScheme real, long onPrimary, long onSurface, long onSurfaceVariant, long error, long outline,
            long outlineVariant, long surfaceContainer, long surfaceContainerHighest) {
        this.real = real;
        b = onPrimary;
        q = onSurface;
        s = onSurfaceVariant;
        w = error;
        A = outline;
        B_3 = outlineVariant;
        F = surfaceContainer;
        H = surfaceContainerHighest;
    }
}
