// Stand-in name for androidx.navigation.NavHostController (readable invented name): the same as o1.B_2; the one class
// every controller is made as, so it passes under each name.
package navigation;

import android.content.Context;

public class SettingsViewModel extends Navigator {
    public SettingsViewModel(Context context) {
        super(context);
    }
}
