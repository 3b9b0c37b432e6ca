// Stand-in name for androidx.core.view.WindowInsetsControllerCompat's Impl26 (obfuscated): M/L = setAppearanceLightStatusBars/NavigationBars.
package c1;

import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;

public class Q_2 extends N0.p_2 {
    public final WindowInsetsControllerCompat controller;

    public Q_2(Window window) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    @Override
    public void M(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }

    @Override
    public void L(boolean light) {
        controller.setAppearanceLightNavigationBars(light);
    }
}
