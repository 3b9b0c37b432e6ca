// Stand-in name for androidx.navigation.NavHostController (obfuscated in the decompiled code): it is one.
package o1;

import android.content.Context;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;

public class B_2 extends NavHostController {
    public B_2(Context context) {
        super(context);
    }

    /** popBackStack(). */
    public final boolean m() {
        return popBackStack();
    }

    /** navigate$default(route, navOptions, navigatorExtras): defaults marks the parameters not given. */
    public static void l(B_2 controller, String route, Object navOptions, int defaults) {
        controller.navigate(route, (defaults & 2) != 0 ? null : (NavOptions) navOptions, null);
    }
}
