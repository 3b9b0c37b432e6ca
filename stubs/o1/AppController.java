// Stand-in name for androidx.navigation.NavHostController (readable invented name): the same as o1.B_2.
package o1;

import android.content.Context;

public class AppController extends B_2 {
    public AppController(Context context) {
        super(context);
    }
}
