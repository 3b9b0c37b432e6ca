/*
 * Implements Function1 once and picks its behaviour from the kind fixed at construction, so one
 * class stands in for many small lambdas. The kinds cover formatting constructor signatures and
 * class names, rendering floats as decimal, multiplier, millisecond or whole-number text, reading
 * a destination's route, describing a display mode, setting pop-up-to-home options, and building
 * NavHost slide-and-fade transitions together with their offset functions. Each case casts its
 * argument to the type it expects, so a different argument type throws ClassCastException. Kinds
 * 13 and above map a width to a sixth of it.
 */
package com.welritia.android.session;

import android.view.Display;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.navigation.NavDestination;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import navigation.PopUpToOptions;

/**
 * Single-argument function whose behaviour is selected by [kind]: value
 * formatting, navigation options and NavHost transitions.
 */
public final class SessionTransform
        implements Function1 {

    /**
     * Any kind outside 0 to 15 falls through to the default case and behaves like 16.
     */
    public SessionTransform(int i) { this.kind = i; }

    public final int kind;

    @Override public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                Constructor<?> c = (Constructor<?>) p;
                Class<?>[] types = c.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(types, "getParameterTypes(...)");
                // A limit of -1 means no truncation, so "..." never appears; each class is
                // rendered through kind 1, for example "(int, java.lang.String)".
                return CollectionsKt.joinToString(ArraysKt.asList(types), ", ", "(", ")", -1, "...", new SessionTransform(1));
            }
            case 1: {
                return ((Class<?>) p).getName();
            }
            case 2: {
                float it = ((Float) p).floatValue();
                float val = it;
                // Two decimals in the default locale: 1.5f gives "1.50".
                return String.format("%.2f", Arrays.copyOf(new Object[]{ val }, 1));
            }
            case 3: {
                float it2 = ((Float) p).floatValue();
                float val2 = it2;
                // One decimal plus a multiplication sign: 2.0f gives "2.0×".
                return String.format("%.1f\u00d7", Arrays.copyOf(new Object[]{ val2 }, 1));
            }
            case 4: {
                float it3 = ((Float) p).floatValue();
                // 16.666f gives "16.7 ms".
                return String.format("%.1f ms", Arrays.copyOf(new Object[]{ it3 }, 1));
            }
            case 5: {
                // The int cast truncates toward zero: 59.9 gives "59".
                return String.valueOf((int) ((Float) p).floatValue());
            }
            case 6: {
                NavDestination it4 = (NavDestination) p;
                Intrinsics.checkNotNullParameter(it4, "it");
                // The route may be null for a destination without one.
                return it4.getRoute();
            }
            case 7: {
                int mw, mh;
                Display.Mode mode = (Display.Mode) p;
                mw = mode.getPhysicalWidth();
                mh = mode.getPhysicalHeight();
                // Locale.US keeps the refresh rate free of locale digits; 59.94 Hz on a 1080x2400
                // mode gives "1080x2400@60".
                return mw + "x" + mh + "@"
                        + String.format(Locale.US, "%.0f", Arrays.copyOf(new Object[]{ mode.getRefreshRate() }, 1));
            }


            case 8: {
                PopUpToOptions options = (PopUpToOptions) p;
                Intrinsics.checkNotNullParameter(options, "$this$navigate");
                // popUpTo("home")
                if (StringsKt.isBlank("home")) {
                    throw new IllegalArgumentException("Cannot pop up to an empty route".toString());
                }
                // Pops back to home without removing it and without saving the popped state.
                options.popUpToRoute = "home";
                options.popUpToId = -1;
                options.inclusive = false;
                options.saveState = false;
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) p, "$this$NavHost");
                // A 240 ms tween with no delay and FastOutSlowIn easing; the fade starts from
                // alpha 0.
                TweenSpec transitionSpec5 = AnimationSpecKt.tween(240, 0, EasingKt.getFastOutSlowInEasing());
                // Kinds 9 and 11 pair the slide-in with kinds 15 and 13. Kinds 10 and 12 pair
                // the slide-out with kinds 16 and 14.
                return EnterExitTransitionKt.slideInHorizontally(
                        transitionSpec5,
                        new SessionTransform(15)
                ).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(240, 0, EasingKt.getFastOutSlowInEasing()), 0f));
            }
            case 10: {
                Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) p, "$this$NavHost");
                TweenSpec transitionSpec6 = AnimationSpecKt.tween(240, 0, EasingKt.getFastOutSlowInEasing());
                return EnterExitTransitionKt.slideOutHorizontally(
                        transitionSpec6,
                        new SessionTransform(16)
                ).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(240, 0, EasingKt.getFastOutSlowInEasing()), 0f));
            }
            case 11: {
                Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) p, "$this$NavHost");
                TweenSpec transitionSpec7 = AnimationSpecKt.tween(240, 0, EasingKt.getFastOutSlowInEasing());
                return EnterExitTransitionKt.slideInHorizontally(
                        transitionSpec7,
                        new SessionTransform(13)
                ).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(240, 0, EasingKt.getFastOutSlowInEasing()), 0f));
            }
            case 12: {
                Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) p, "$this$NavHost");
                TweenSpec transitionSpec8 = AnimationSpecKt.tween(240, 0, EasingKt.getFastOutSlowInEasing());
                return EnterExitTransitionKt.slideOutHorizontally(
                        transitionSpec8,
                        new SessionTransform(14)
                ).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(240, 0, EasingKt.getFastOutSlowInEasing()), 0f));
            }
            case 13:
                // Unary minus applies before the integer division; a width of 1080 gives -180.
                return -((Integer) p).intValue() / 6;
            case 14:
                // A width of 1080 gives 180, so the content slides out toward the right by a
                // sixth.
                return ((Integer) p).intValue() / 6;
            case 15:
                // Enter offset: content starts a sixth of the width to the right, 180 for 1080.
                return ((Integer) p).intValue() / 6;
            default:
                // Used by kind 16; a width of 1081 gives -180, because integer division truncates
                // toward zero.
                return -((Integer) p).intValue() / 6;
        }
    }
}
