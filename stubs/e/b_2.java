// Stand-in name for androidx.activity.result.ActivityResult (obfuscated in the decompiled code): its two values.
package e;

import android.content.Intent;
import androidx.activity.result.ActivityResult;

public class b_2 {
    /** resultCode. */
    public final int j;
    /** data. */
    public final Intent k;

    public b_2(ActivityResult result) {
        j = result.getResultCode();
        k = result.getData();
    }
}
