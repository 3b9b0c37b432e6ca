package A1;

/** The app's palette under a second name, with the muted text colour (the scheme's onSurfaceVariant). */
public abstract class MaterialColors extends app.ui.theme.MaterialColors {
    public static final long mutedText = swatch21;
}
