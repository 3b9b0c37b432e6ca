// Stand-in name for androidx.compose.ui.text.font.FontWeight's companion values (readable invented name).
package font;

public class FontWeight {
    /** FontWeight.SemiBold. */
    public static final androidx.compose.ui.text.font.FontWeight SemiBold = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
}
