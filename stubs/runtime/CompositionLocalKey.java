// Stand-in name for androidx.compose.runtime.CompositionLocal (readable invented name): the same as I.b1_2.
package runtime;

public class CompositionLocalKey extends I.b1_2 {
    public CompositionLocalKey(androidx.compose.runtime.CompositionLocal<?> local) {
        super(local);
    }
}
