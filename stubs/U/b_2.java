// Stand-in name for androidx.compose.ui.Alignment.Companion (obfuscated in the decompiled code).
package U;

import androidx.compose.ui.Alignment;

public class b_2 {
    /** CenterVertically. */
    public static final f_2 t = new f_2(Alignment.Companion.getCenterVertically());
    /** Top. */
    public static final f_2 s = new f_2(Alignment.Companion.getTop());
    /** Start. */
    public static final e_2 v = new e_2(Alignment.Companion.getStart());
    /** CenterHorizontally. */
    public static final e_2 w = new e_2(Alignment.Companion.getCenterHorizontally());
    /** Center. */
    public static final g_2 n = new g_2(Alignment.Companion.getCenter());

    protected b_2() {
    }
}
