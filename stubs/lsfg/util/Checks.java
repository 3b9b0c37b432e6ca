// Stand-in name for kotlin.jvm.internal.Intrinsics (invented in the decompiled code); checkExpressionValue = checkNotNullExpressionValue.
package lsfg.util;

import kotlin.jvm.internal.Intrinsics;

public class Checks extends checks.Checks {
    public static void checkExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
