// Stand-in name for androidx.activity.result.ActivityResultLauncher (obfuscated): A(input) = launch(input).
package c;

import androidx.activity.result.ActivityResultLauncher;

public class f_2 {
    public final ActivityResultLauncher<Object> launcher;

    public f_2(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    public void A(Object input) {
        launcher.launch(input);
    }
}
