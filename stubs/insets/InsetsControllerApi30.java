// androidx.core.view.WindowInsetsControllerCompat.Impl30 as the Java holds it: the real WindowInsetsControllerCompat
// picks its API 30 implementation itself, so this is InsetsControllerApi26.
package insets;

import android.view.Window;

public class InsetsControllerApi30 extends InsetsControllerApi26 {
    public InsetsControllerApi30(Window window) {
        super(window);
    }
}
