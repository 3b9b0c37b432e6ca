// Stand-in name for kotlin.collections.EmptySet (obfuscated in the decompiled code).
package D1;

import java.util.Set;

import kotlin.collections.SetsKt;

public class w_2 {
    /** EmptySet.INSTANCE, as returned by emptySet(). */
    public static final Set j = SetsKt.emptySet();
}
