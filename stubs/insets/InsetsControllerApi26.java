// androidx.core.view.WindowInsetsControllerCompat.Impl26 as the Java holds it: hands on to the real
// WindowInsetsControllerCompat of the window.
package insets;

import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;

public class InsetsControllerApi26 extends N0.p_2 {
    private final WindowInsetsControllerCompat real;

    public InsetsControllerApi26(Window window) {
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
