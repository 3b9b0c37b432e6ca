// Stand-in name for kotlin.jvm.internal.Intrinsics (obfuscated in the decompiled code).
package Q1;

import kotlin.jvm.internal.Intrinsics;

public class j_2 {
    /** Intrinsics.areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
