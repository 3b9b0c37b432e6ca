// Stand-in name for compose-foundation LegacyTextFieldState (obfuscated in the decompiled code); only library cases of
// AppListScreens name it, so this is its declaration alone.
package flow;

public abstract class P_2 {
    /** layoutCoordinates. */
    public abstract q0.s_2 c();

    /** layoutResult. */
    public abstract n0_2 d();
}
