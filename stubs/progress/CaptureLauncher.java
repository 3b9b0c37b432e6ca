// Stand-in name for androidx.activity.result.ActivityResultLauncher (readable invented name): the same as c.f_2.
package progress;

import androidx.activity.result.ActivityResultLauncher;

public class CaptureLauncher extends c.f_2 {
    public CaptureLauncher(ActivityResultLauncher<?> real) {
        super(real);
    }
}
