// Stand-in name for androidx.compose.ui.graphics.SolidColor (readable invented name).
package graphics;

public final class SolidColor extends P_2 {
    public SolidColor(Object color) {
        super(color);
    }
}
