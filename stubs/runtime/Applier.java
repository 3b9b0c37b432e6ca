// Stand-in name for androidx.compose.runtime.Applier (readable invented name): the same as I.e_2.
package runtime;

public class Applier extends I.e_2 {
    public Applier(androidx.compose.runtime.Applier<?> applier) {
        super(applier);
    }
}
