// Stand-in name for kotlin.collections.CollectionsKt (invented in the decompiled code).
package collections;

import java.util.Comparator;
import java.util.List;

public class CollectionsKt {
    public static Object first(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }
}
