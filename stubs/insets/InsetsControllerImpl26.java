// androidx.core.view.WindowInsetsControllerCompat.Impl26 (private in the library): hands on to the real
// WindowInsetsControllerCompat of the window.
package insets;

import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;

public class InsetsControllerImpl26 extends InsetsControllerImpl {
    private final WindowInsetsControllerCompat real;

    public InsetsControllerImpl26(Window window) {
        real = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    /** setAppearanceLightStatusBars(light). */
    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        real.setAppearanceLightStatusBars(light);
    }

    /** setAppearanceLightNavigationBars(light). */
    @Override
    public void setAppearanceLightNavigationBars(boolean light) {
        real.setAppearanceLightNavigationBars(light);
    }
}
