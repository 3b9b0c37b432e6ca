// Stand-in name for kotlin.ranges.RangesKt (invented in the decompiled code).
package bounds;

import kotlin.ranges.RangesKt;

public class Boundaries {
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long coerceAtLeast(long value, long min) {
        return RangesKt.coerceAtLeast(value, min);
    }
}
