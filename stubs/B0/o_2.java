// Stand-in name for androidx.compose.ui.text.MultiParagraph (obfuscated in the decompiled code); only library cases of
// AppListScreens name it, so this is its declaration alone.
package B0;

public abstract class o_2 {
    /** height. */
    public float d;

    /** getLineForVerticalPosition. */
    public abstract int c(float y);

    /** getLineTop. */
    public abstract float d(int line);

    /** getLineBottom. */
    public abstract float b(int line);

    /** getRangeForRect. */
    public abstract long f(a0.d_2 rect, int granularity, B.s_2 inclusionStrategy);
}
