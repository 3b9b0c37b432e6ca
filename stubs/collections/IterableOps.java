// Stand-in name for kotlin.collections.CollectionsKt (invented in the decompiled code): joinToString$default,
// each set bit of mask leaving that argument at its default (javac cannot call the synthetic $default method).
package collections;

import kotlin.jvm.functions.Function1;

public class IterableOps extends CollectionsKt {
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1,
                "...",
                (mask & 32) != 0 ? null : transform);
    }
}
