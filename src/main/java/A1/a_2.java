package A1;

import app.ui.theme.MaterialColors;

/** The app's colour constants (obfuscated name): a is the accent, G the amber status colour. */
public class a_2 {
    public static final long a = MaterialColors.swatch01;
    public static final long G = MaterialColors.swatch33;
}
