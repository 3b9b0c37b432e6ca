// Stand-in name for an R8-merged library class: clamp(v, min, max) = kotlin.ranges.RangesKt.coerceIn.
package util;

import kotlin.ranges.RangesKt;

public class Clamps {
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
