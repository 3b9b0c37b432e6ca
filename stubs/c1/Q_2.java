// Stand-in name for androidx.core.view.WindowInsetsControllerCompat.Impl26 (obfuscated in the decompiled code): hands
// on to the real WindowInsetsControllerCompat of the window.
package c1;

import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;

public class Q_2 extends N0.p_2 {
    private final WindowInsetsControllerCompat real;

    public Q_2(Window window) {
        real = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    /** setAppearanceLightStatusBars(light). */
    @Override
    public void M(boolean light) {
        real.setAppearanceLightStatusBars(light);
    }

    /** setAppearanceLightNavigationBars(light). */
    @Override
    public void L(boolean light) {
        real.setAppearanceLightNavigationBars(light);
    }
}
