// Stand-in name for androidx.core.view.WindowInsetsControllerCompat's Impl30 (obfuscated); WindowInsetsControllerCompat picks the implementation for the API level itself.
package c1;

import android.view.Window;

public class S_2 extends Q_2 {
    public S_2(Window window) {
        super(window);
    }
}
