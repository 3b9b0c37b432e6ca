// Stand-in name for androidx.navigation.NavHostController (readable invented name): the same as o1.B_2.
package navigation;

import android.content.Context;

public class Navigator extends o1.AppController {
    public Navigator(Context context) {
        super(context);
    }

    /** navigate$default(route, navOptions, navigatorExtras), as o1.B_2.l. */
    public static void navigate(o1.B_2 controller, String route, Object navOptions, int defaults) {
        l(controller, route, navOptions, defaults);
    }
}
