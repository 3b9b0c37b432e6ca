// Stand-in name for androidx.compose.ui.graphics.RectangleShapeKt.RectangleShape (readable invented name).
package graphics;

public final class RectangleShape extends I_2 {
    public static final androidx.compose.ui.graphics.Shape instance = a;

    private RectangleShape() {
    }
}
