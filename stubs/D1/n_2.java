// Stand-in name for kotlin.collections.CollectionsKt (obfuscated in the decompiled code): H(array) = listOf(vararg).
package D1;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class n_2 extends m_2 {
    public static List H(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
