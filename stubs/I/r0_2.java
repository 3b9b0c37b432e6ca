// Stand-in name for androidx.compose.runtime.CompositionLocalMap (obfuscated in the decompiled code): holds the real map.
package I;

public class r0_2 {
    public final androidx.compose.runtime.CompositionLocalMap map;

    public r0_2(androidx.compose.runtime.CompositionLocalMap map) {
        this.map = map;
    }
}
