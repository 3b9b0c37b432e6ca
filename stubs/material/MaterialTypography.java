// Stand-in name for androidx.compose.material3.Typography (readable invented name): the same as F.H1_2, with the
// readable style names.
package material;

import androidx.compose.material3.Typography;

public class MaterialTypography extends F.H1_2 {
    private static MaterialTypography last;

    /** bodySmall. */
    public final text.TextStyle bodyStyle;
    /** bodySmall. */
    public final text.TextStyle body;
    /** titleMedium. */
    public final text.TextStyle heading;

    public MaterialTypography(Typography real) {
        super(real);
        bodyStyle = (text.TextStyle) l;
        body = bodyStyle;
        heading = (text.TextStyle) h;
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
