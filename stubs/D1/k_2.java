// Stand-in name for kotlin.collections.ArraysKt (obfuscated in the decompiled code): Q = joinToString$default,
// each set bit of mask leaving that argument at its default.
package D1;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public class k_2 {
    public static String Q(Object[] items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return collections.IterableOps.joinToString(ArraysKt.asList(items), separator, prefix, postfix, transform, mask);
    }
}
