// androidx.core.view.SoftwareKeyboardControllerCompat's implementation as the Java holds it: the view it serves.
package insets;

import android.view.View;

public class SoftwareKeyboardControllerImpl {
    /** The view. */
    public View view;

    public SoftwareKeyboardControllerImpl(int kind, View view) {
        this.view = view;
    }
}
