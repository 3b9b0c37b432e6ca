// Stand-in name for androidx.navigation.NavOptionsBuilder (obfuscated in the decompiled code): the popUpTo fields the
// Java sets, applied to the real builder afterwards.
package o1;

import androidx.navigation.NavOptionsBuilder;

public class F_2 {
    /** popUpToId. */
    public int d = -1;
    /** popUpToRoute. */
    public String e;
    /** inclusive. */
    public boolean f;
    /** saveState. */
    public boolean g;

    /** Applies the popUpTo the Java set to the real builder. */
    public final void applyTo(NavOptionsBuilder builder) {
        if (e != null) {
            builder.popUpTo(e, popUpTo -> {
                popUpTo.setInclusive(f);
                popUpTo.setSaveState(g);
                return kotlin.Unit.INSTANCE;
            });
        } else if (d != -1) {
            builder.popUpTo(d, popUpTo -> {
                popUpTo.setInclusive(f);
                popUpTo.setSaveState(g);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
