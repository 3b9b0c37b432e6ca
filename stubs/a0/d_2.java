// Stand-in name for androidx.compose.ui.geometry.Rect (obfuscated in the decompiled code); only library cases of AppListScreens
// name it, so this is its declaration alone.
package a0;

public abstract class d_2 {
    /** translate(offset). */
    public abstract d_2 i(long offset);
}
