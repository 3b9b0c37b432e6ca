// Stand-in name for an R8 API outline (obfuscated): t(surface, rate) = Surface.setFrameRate(rate, FRAME_RATE_COMPATIBILITY_DEFAULT).
package C0;

import android.view.Surface;

public final class l_2 {
    public static void t(Surface surface, float rate) {
        surface.setFrameRate(rate, Surface.FRAME_RATE_COMPATIBILITY_DEFAULT);
    }
}
