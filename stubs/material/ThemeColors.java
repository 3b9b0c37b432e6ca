// androidx.compose.material3.ColorScheme as the Java reads it: the slots it uses as raw colour longs (ColorScheme's
// getters return Color, a value class that Java cannot unwrap), beside the real scheme.
package material;

import androidx.compose.material3.ColorScheme;

public class ThemeColors {
    private static ThemeColors last;

    /** The real colour scheme. */
    public final ColorScheme real;
    public final long onPrimary;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long error;
    public final long outline;
    public final long outlineVariant;
    public final long surfaceContainer;
    public final long surfaceContainerHighest;
    public final long surface;

    public ThemeColors(ColorScheme real, long onPrimary, long onSurface, long onSurfaceVariant, long error, long outline,
            long outlineVariant, long surfaceContainer, long surfaceContainerHighest, long surface) {
        this.real = real;
        this.onPrimary = onPrimary;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
        this.error = error;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.surfaceContainer = surfaceContainer;
        this.surfaceContainerHighest = surfaceContainerHighest;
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
