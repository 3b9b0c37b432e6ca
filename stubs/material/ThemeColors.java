// Stand-in name for androidx.compose.material3.ColorScheme (readable invented name): the same as F.N_2, with the
// readable slot names.
package material;

import F.Material;
import androidx.compose.material3.ColorScheme;

public class ThemeColors extends F.N_2 {
    private static ThemeColors last;

    /** onSurface. */
    public final long textPrimary;
    /** onSurfaceVariant. */
    public final long textSecondary;
    /** onSurfaceVariant. */
    public final long mutedText;
    /** error. */
    public final long errorText;
    /** surface. */
    public final long surface;

    public ThemeColors(ColorScheme real, long onPrimary, long onSurface, long onSurfaceVariant, long error, long outline,
            long outlineVariant, long surfaceContainer, long surfaceContainerHighest, long surface) {
        super(real, onPrimary, onSurface, onSurfaceVariant, error, outline, outlineVariant, surfaceContainer, surfaceContainerHighest);
        textPrimary = onSurface;
        textSecondary = onSurfaceVariant;
        mutedText = onSurfaceVariant;
        errorText = error;
        this.surface = surface;
    }

    /** The Java view of a real scheme; the same scheme gives the same view. */
    public static synchronized ThemeColors of(ColorScheme scheme) {
        ThemeColors colors = last;
        if (colors == null || colors.real != scheme) {
            colors = Material.themeColors(scheme);
            last = colors;
        }
        return colors;
    }
}
