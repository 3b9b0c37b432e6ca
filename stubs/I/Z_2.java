// Stand-in name for androidx.compose.runtime.SnapshotMutationPolicy and the Composer.Empty marker (merged and obfuscated in the decompiled code).
package I;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class Z_2 {
    /** structuralEqualityPolicy(). */
    public static final Z_2 o = new Z_2(SnapshotStateKt.structuralEqualityPolicy());

    /** The real policy (none for the Empty marker). */
    public final SnapshotMutationPolicy<Object> policy;

    Z_2(SnapshotMutationPolicy<Object> policy) {
        this.policy = policy;
    }
}
