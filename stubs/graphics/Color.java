// Stand-in name for androidx.compose.ui.graphics.Color.Companion (readable invented name).
package graphics;

public final class Color extends s_2 {
    /** Color.Black. */
    public static final long black = b;

    private Color() {
    }
}
