package app.ui.theme;

import graphics.I_2;

/**
 * The colours of the app's dark scheme (Theme.kt), named by their role in it, then the success and
 * warning colours; each built by I_2.d from a long literal.
 */
public abstract class MaterialColors {
    /**
     * Some literals repeat: primary/success, tertiary/swatch34, background/surfaceDim,
     * onBackground/onSurface and surfaceContainerHighest/outlineVariant share values. They are
     * separate fields, so editing one leaves its twin unchanged.
     */
    public static final long primary = I_2.d(4286571519L);
    public static final long onPrimary = I_2.d(4278203466L);
    public static final long primaryContainer = I_2.d(4278209899L);
    public static final long onPrimaryContainer = I_2.d(4290768639L);
    public static final long secondary = I_2.d(4290299857L);
    public static final long onSecondary = I_2.d(4280430907L);
    public static final long secondaryContainer = I_2.d(4281485141L);
    public static final long onSecondaryContainer = I_2.d(4292404719L);
    public static final long tertiary = I_2.d(4294938531L);
    public static final long onTertiary = I_2.d(4284223780L);
    public static final long tertiaryContainer = I_2.d(4280947993L);
    public static final long onTertiaryContainer = I_2.d(4294957534L);
    public static final long error = I_2.d(4294948011L);
    public static final long onError = I_2.d(4285071365L);
    public static final long errorContainer = I_2.d(4287823882L);
    public static final long onErrorContainer = I_2.d(4294957782L);
    public static final long background = I_2.d(4278914834L);
    public static final long onBackground = I_2.d(4293060844L);
    public static final long surface = I_2.d(4279375900L);
    public static final long onSurface = I_2.d(4293060844L);
    public static final long onSurfaceVariant = I_2.d(4289311933L);
    public static final long surfaceDim = I_2.d(4278914834L);
    public static final long surfaceVariant = I_2.d(4280955963L);
    public static final long surfaceContainerLowest = I_2.d(4278717198L);
    public static final long surfaceContainerLow = I_2.d(4279178264L);
    public static final long surfaceContainer = I_2.d(4279639330L);
    public static final long surfaceContainerHigh = I_2.d(4280034603L);
    public static final long surfaceContainerHighest = I_2.d(4280495412L);
    public static final long outline = I_2.d(4282009424L);
    public static final long outlineVariant = I_2.d(4280495412L);
    public static final long inversePrimary = I_2.d(4283082956L);
    public static final long success = I_2.d(4286571519L);
    public static final long warning = I_2.d(4294948167L);
    public static final long swatch34 = I_2.d(4294938531L);
}
