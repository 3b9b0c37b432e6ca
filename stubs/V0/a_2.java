// Stand-in name for androidx.core.content.ContextCompat (obfuscated): b(context, intent) = startForegroundService.
package V0;

import android.content.Context;
import android.content.Intent;

public class a_2 extends compat.ActivityStarter {
    protected a_2() {
    }

    public static void b(Context context, Intent intent) {
        startForegroundService(context, intent);
    }
}
