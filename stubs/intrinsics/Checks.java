// Stand-in name for kotlin.jvm.internal.Intrinsics (invented in the decompiled code); checkParameterNotNull = checkNotNullParameter.
package intrinsics;

import kotlin.jvm.internal.Intrinsics;

public class Checks extends checks.Checks {
    public static void checkParameterNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
