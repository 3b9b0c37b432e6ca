// Stand-in name for an R8 outline class (readable invented name): the compound-key-hash step of a node update.
package updaters;

import kotlin.jvm.functions.Function2;

public final class ComposerUpdateKt {
    private ComposerUpdateKt() {
    }

    /** updateRememberedValue(hash); apply(hash, setter). */
    public static void updateCompositeKeyHash(int hash, runtime.Composer composer, int sameHash, Function2<?, ?, ?> setter) {
        B.m_2.l(hash, composer, sameHash, setter);
    }
}
