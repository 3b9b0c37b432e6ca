// androidx.compose.material3.Typography as the Java reads it: the styles it uses, beside the real typography.
package material;

import androidx.compose.material3.Typography;

public class MaterialTypography {
    private static MaterialTypography last;

    /** The real typography. */
    public final Typography real;
    public final text.TextStyle titleMedium;
    public final text.TextStyle bodyMedium;
    public final text.TextStyle bodySmall;
    public final text.TextStyle labelLarge;
    public final text.TextStyle labelSmall;

    public MaterialTypography(Typography real) {
        this.real = real;
        titleMedium = new text.TextStyle(real.getTitleMedium());
        bodyMedium = new text.TextStyle(real.getBodyMedium());
        bodySmall = new text.TextStyle(real.getBodySmall());
        labelLarge = new text.TextStyle(real.getLabelLarge());
        labelSmall = new text.TextStyle(real.getLabelSmall());
    }

    /** The Java view of a real typography; the same typography gives the same view. */
    public static synchronized MaterialTypography of(Typography typography) {
        MaterialTypography view = last;
        if (view == null || view.real != typography) {
            view = new MaterialTypography(typography);
            last = view;
        }
        return view;
    }
}
