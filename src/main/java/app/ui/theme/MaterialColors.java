/*
 * Holds the theme's colour constants as packed Compose colour values, one static final long per
 * role plus success, warning and swatch34. Each field is set by a call to ColorKt.Color at class
 * initialisation rather than by a plain literal, so none of them is a compile-time constant: javac
 * does not inline them into other classes, and a changed literal takes effect without recompiling
 * the classes that read it. The class is abstract and declares no constructor, so it is only read
 * through its static fields.
 */
package app.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The colours of the app's dark scheme (Theme.kt), named by their role in it, then the success and
 * warning colours; each built by ColorKt.Color from a long literal.
 */
public abstract class MaterialColors {
    /**
     * Some literals repeat: primary/success, tertiary/swatch34, background/surfaceDim,
     * onBackground/onSurface and surfaceContainerHighest/outlineVariant share values. They are
     * separate fields, so editing one leaves its twin unchanged.
     */
    public static final long primary = ColorKt.Color(4286571519L);
    /**
     * Each on* field is the content colour drawn over the role it names, such as onPrimary over
     * primary, so changing one member of a pair can change how readable that content is.
     */
    public static final long onPrimary = ColorKt.Color(4278203466L);
    public static final long primaryContainer = ColorKt.Color(4278209899L);
    public static final long onPrimaryContainer = ColorKt.Color(4290768639L);
    public static final long secondary = ColorKt.Color(4290299857L);
    public static final long onSecondary = ColorKt.Color(4280430907L);
    public static final long secondaryContainer = ColorKt.Color(4281485141L);
    public static final long onSecondaryContainer = ColorKt.Color(4292404719L);
    public static final long tertiary = ColorKt.Color(4294938531L);
    public static final long onTertiary = ColorKt.Color(4284223780L);
    public static final long tertiaryContainer = ColorKt.Color(4280947993L);
    public static final long onTertiaryContainer = ColorKt.Color(4294957534L);
    /**
     * The four error fields follow the same role, on-role, container and on-container pattern as
     * the primary, secondary and tertiary groups above.
     */
    public static final long error = ColorKt.Color(4294948011L);
    public static final long onError = ColorKt.Color(4285071365L);
    public static final long errorContainer = ColorKt.Color(4287823882L);
    public static final long onErrorContainer = ColorKt.Color(4294957782L);
    public static final long background = ColorKt.Color(4278914834L);
    public static final long onBackground = ColorKt.Color(4293060844L);
    public static final long surface = ColorKt.Color(4279375900L);
    public static final long onSurface = ColorKt.Color(4293060844L);
    public static final long onSurfaceVariant = ColorKt.Color(4289311933L);
    public static final long surfaceDim = ColorKt.Color(4278914834L);
    public static final long surfaceVariant = ColorKt.Color(4280955963L);
    /**
     * The surfaceContainer* fields run from Lowest to Highest, and their literals increase in the
     * same order, from 4278717198L up to 4280495412L.
     */
    public static final long surfaceContainerLowest = ColorKt.Color(4278717198L);
    public static final long surfaceContainerLow = ColorKt.Color(4279178264L);
    public static final long surfaceContainer = ColorKt.Color(4279639330L);
    public static final long surfaceContainerHigh = ColorKt.Color(4280034603L);
    public static final long surfaceContainerHighest = ColorKt.Color(4280495412L);
    public static final long outline = ColorKt.Color(4282009424L);
    public static final long outlineVariant = ColorKt.Color(4280495412L);
    public static final long inversePrimary = ColorKt.Color(4283082956L);
    public static final long success = ColorKt.Color(4286571519L);
    public static final long warning = ColorKt.Color(4294948167L);
    public static final long swatch34 = ColorKt.Color(4294938531L);
}
