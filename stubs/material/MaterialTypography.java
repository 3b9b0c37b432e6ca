// androidx.compose.material3.Typography as the Java reads it: the styles it uses, beside the real typography
// (the same view for the same typography).
package material;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

public class MaterialTypography {
    private static MaterialTypography last;

    /** The real typography. */
    public final Typography real;
    public final TextStyle titleMedium;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelSmall;

    public MaterialTypography(Typography real) {
        this.real = real;
        titleMedium = real.getTitleMedium();
        bodyMedium = real.getBodyMedium();
        bodySmall = real.getBodySmall();
        labelLarge = real.getLabelLarge();
        labelSmall = real.getLabelSmall();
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
