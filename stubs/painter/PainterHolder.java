// Stand-in name for androidx.compose.ui.graphics.painter.BitmapPainter (readable invented name).
package painter;

public final class PainterHolder extends f0.a_2 {
    public PainterHolder(b0.f_2 image) {
        super(image);
    }
}
