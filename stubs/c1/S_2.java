// Stand-in name for androidx.core.view.WindowInsetsControllerCompat.Impl30 (obfuscated in the decompiled code): the
// real WindowInsetsControllerCompat picks its API 30 implementation itself, so this is Q_2.
package c1;

import android.view.Window;

public class S_2 extends Q_2 {
    public S_2(Window window) {
        super(window);
    }
}
