// Stand-in name for the R8-merged class a.a_2; w is kotlin.collections.CollectionsKt.listOf.
package a;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class a_2 {
    /** CollectionsKt.listOf(element) */
    public static List w(Object element) {
        return CollectionsKt.listOf(element);
    }
}
