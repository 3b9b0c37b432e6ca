// TEMPORARY stand-in name for androidx.navigation.NavHostController (readable invented name), only so benchmark.BenchmarkTask
// compiles: branch uiB writes the real one (navigation.SettingsViewModel/Navigator = o1.B_2). At merge keep uiB's and delete this.
package navigation;

import android.content.Context;

public class SettingsViewModel extends androidx.navigation.NavHostController {
    public SettingsViewModel(Context context) {
        super(context);
    }

    /** navigate$default(route, navOptions, navigatorExtras). */
    public static void navigate(SettingsViewModel controller, String route, Object navOptions, int defaults) {
        controller.navigate(route, (androidx.navigation.NavOptions) navOptions, null);
    }
}
