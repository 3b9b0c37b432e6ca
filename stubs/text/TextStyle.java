// Stand-in name for androidx.compose.ui.text.TextStyle (readable invented name): the same as B0.K_2.
package text;

public class TextStyle extends B0.K_2 {
    public TextStyle(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }

    /** copy(fontWeight = fontWeight) (R8-specialised TextStyle.copy$default: the mask leaves only fontWeight given). */
    public static TextStyle copy(TextStyle style, int color, int fontSize, Object fontWeight, Object fontStyle, int letterSpacing,
            int baselineShift, Object textDecoration, Object textAlign, int defaults) {
        return new TextStyle(F.Material.copyWeight(style.real, (androidx.compose.ui.text.font.FontWeight) fontWeight));
    }
}
