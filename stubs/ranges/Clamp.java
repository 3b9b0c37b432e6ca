// Stand-in name for kotlin.ranges.RangesKt coerceIn (invented in the decompiled code).
package ranges;

import kotlin.ranges.RangesKt;

public class Clamp extends bounds.Boundaries {
    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
