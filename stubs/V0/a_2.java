// Stand-in name for androidx.core.content.ContextCompat (obfuscated in the decompiled code).
package V0;

import android.content.Context;
import android.content.Intent;
import androidx.core.content.ContextCompat;

public class a_2 {
    /** startForegroundService(context, intent). */
    public static void b(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
