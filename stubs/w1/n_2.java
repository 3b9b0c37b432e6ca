// Stand-in name for androidx.navigation.NavDestination (obfuscated in the decompiled code). Only a library case reads
// it (SessionTransform kind 6); this is the smallest declaration that compiles.
package w1;

public class n_2 {
    /** route. */
    public String k;
}
