// Stand-in name for androidx.compose.runtime.CompositionLocalMap (readable invented name): the same as I.r0_2.
package runtime;

public class CompositionLocalMap extends I.r0_2 {
    public CompositionLocalMap(androidx.compose.runtime.CompositionLocalMap map) {
        super(map);
    }
}
