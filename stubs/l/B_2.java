// Stand-in name for androidx.compose.animation.EnterExitTransitionKt (obfuscated in the decompiled code).
package l;

import androidx.compose.animation.EnterExitTransitionKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class B_2 {
    /** slideInHorizontally(animationSpec, initialOffsetX). */
    public static Enter c(Function1 initialOffsetX, m.D0_2 animationSpec) {
        return new Enter(EnterExitTransitionKt.slideInHorizontally(animationSpec.real, initialOffsetX));
    }

    /** slideOutHorizontally(animationSpec, targetOffsetX). */
    public static Exit d(Function1 targetOffsetX, m.D0_2 animationSpec) {
        return new Exit(EnterExitTransitionKt.slideOutHorizontally(animationSpec.real, targetOffsetX));
    }

    /** fadeIn$default(animationSpec, initialAlpha): bit 2 of defaults leaves initialAlpha at 0. */
    public static Enter a(m.D0_2 animationSpec, int defaults) {
        return new Enter(EnterExitTransitionKt.fadeIn(animationSpec.real, 0f));
    }

    /** fadeOut$default(animationSpec, targetAlpha): bit 2 of defaults leaves targetAlpha at 0. */
    public static Exit b(m.D0_2 animationSpec, int defaults) {
        return new Exit(EnterExitTransitionKt.fadeOut(animationSpec.real, 0f));
    }
}
