// Stand-in name for androidx.compose.animation.core.AnimationSpecKt (obfuscated in the decompiled code).
package m;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class e_2 {
    /** tween$default(durationMillis, delayMillis, easing): bits 2 and 4 of defaults mark the delay and the easing not given. */
    public static D0_2 m(int durationMillis, int delayMillis, Easing easing, int defaults) {
        return new D0_2(AnimationSpecKt.tween(durationMillis, (defaults & 2) != 0 ? 0 : delayMillis,
                (defaults & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing));
    }
}
