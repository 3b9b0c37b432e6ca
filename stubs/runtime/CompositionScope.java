// Stand-in name for androidx.compose.runtime.CompositionLocalMap (second readable invented name): the same as I.r0_2.
package runtime;

public class CompositionScope extends CompositionLocalMap {
    public CompositionScope(androidx.compose.runtime.CompositionLocalMap map) {
        super(map);
    }
}
