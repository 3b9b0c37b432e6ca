// Stand-in name for kotlin.collections.EmptySet (invented in the decompiled code): INSTANCE, as emptySet() returns it.
package collections;

import java.util.Set;

public class EmptySet extends D1.w_2 {
    public static final Set INSTANCE = j;
}
