// androidx.core.view.SoftwareKeyboardControllerCompat. Only a library case
// reaches it (TaskRunner kind 2); show/hide hand on to the real controller.
package keyboard;

import android.view.View;
import androidx.core.view.SoftwareKeyboardControllerCompat;

public class KeyboardController {
    /** The controller the host holds (this one). */
    public Object controller = this;
    private final SoftwareKeyboardControllerCompat real;

    public KeyboardController(View view) {
        real = new SoftwareKeyboardControllerCompat(view);
    }

    public void show() {
        real.show();
    }

    public void hide() {
        real.hide();
    }
}
