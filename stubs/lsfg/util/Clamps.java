// Stand-in name for kotlin.ranges.RangesKt (invented in the decompiled code): clamp(v, min) = coerceAtLeast.
package lsfg.util;

import kotlin.ranges.RangesKt;

public class Clamps extends bounds.Boundaries {
    public static float clamp(float value, float min) {
        return RangesKt.coerceAtLeast(value, min);
    }
}
