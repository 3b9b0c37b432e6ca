// Stand-in name for androidx.compose.ui.graphics.AndroidImageBitmap (readable invented name).
package graphics;

public final class ImageBitmapWrapper extends b0.f_2 {
    public ImageBitmapWrapper(android.graphics.Bitmap bitmap) {
        super(bitmap);
    }
}
