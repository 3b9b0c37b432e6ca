package app.ui;

import android.graphics.Bitmap;
import android.util.LruCache;

/** {@link LruCache} of bitmaps whose size is measured in bytes. */
public final class BitmapCache extends LruCache {
    public BitmapCache(int maxSizeBytes) {
        super(maxSizeBytes);
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        Bitmap bitmap = (Bitmap) value;
        return bitmap.getByteCount();
    }
}
