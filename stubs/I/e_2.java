// Stand-in name for androidx.compose.runtime.Applier (obfuscated in the decompiled code): holds the real applier.
package I;

public class e_2 {
    public final androidx.compose.runtime.Applier<?> applier;

    public e_2(androidx.compose.runtime.Applier<?> applier) {
        this.applier = applier;
    }
}
