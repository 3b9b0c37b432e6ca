// Stand-in name for kotlin.jvm.internal.Intrinsics (obfuscated in the decompiled code); h is ArrayIteratorKt.iterator.
package Q1;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

public class j_2 {
    /** Intrinsics.areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNull */
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.checkNotNullParameter (name first, as the code passes it) */
    public static void f(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.checkNotNullExpressionValue (expression first, as the code passes it) */
    public static void e(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** ArrayIteratorKt.iterator(array) */
    public static D1.b_2 h(Object[] array) {
        return new D1.b_2(ArrayIteratorKt.iterator(array));
    }
}
