// Stand-in name for androidx.core.view.SoftwareKeyboardControllerCompat's implementation (obfuscated in the decompiled
// code): the view it serves.
package c1;

import android.view.View;

public class i_2 {
    /** The view. */
    public View l;

    public i_2(int kind, View view) {
        l = view;
    }
}
