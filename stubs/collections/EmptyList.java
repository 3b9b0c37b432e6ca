// Stand-in name for kotlin.collections.EmptyList (invented in the decompiled code): INSTANCE, as emptyList() returns it.
package collections;

import java.util.List;

public class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
