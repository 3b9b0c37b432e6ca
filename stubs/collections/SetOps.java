// Stand-in name for kotlin.collections.SetsKt (invented in the decompiled code): plus(set, element).
package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

public class SetOps {
    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }
}
