// Stand-in name for kotlin.collections.CollectionsKt (obfuscated in the decompiled code).
package D1;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public class m_2 extends collections.CollectionsKt {
    /** CollectionsKt.toSet */
    public static Set l0(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
