// androidx.core.view.WindowInsetsControllerCompat.Impl30 (private in the library): the real
// WindowInsetsControllerCompat picks its API 30 implementation itself, so this is InsetsControllerImpl26.
package insets;

import android.view.Window;

public class InsetsControllerImpl30 extends InsetsControllerImpl26 {
    public InsetsControllerImpl30(Window window) {
        super(window);
    }
}
