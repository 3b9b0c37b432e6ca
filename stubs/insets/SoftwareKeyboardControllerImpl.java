// androidx.core.view.SoftwareKeyboardControllerCompat's implementation (private in the library): the view it serves.
package insets;

import android.view.View;

public class SoftwareKeyboardControllerImpl {
    /** The view. */
    public View view;

    public SoftwareKeyboardControllerImpl(int kind, View view) {
        this.view = view;
    }
}
