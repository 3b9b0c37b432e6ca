// Stand-in name for androidx.compose.runtime.saveable.SaverKt (obfuscated in the decompiled code).
package R;

import androidx.compose.runtime.saveable.SaverKt;

public final class o_2 {
    private o_2() {
    }

    /** autoSaver(). */
    public static final z.t_2 a = new z.t_2(SaverKt.autoSaver());
}
