package com.welritia.android.session;

import android.view.Display;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import m.D0_2;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Single-argument function whose behaviour is selected by [kind]: value
 * formatting, navigation options and NavHost transitions.
 */
public final class SessionTransform
        implements Function1<Object, Object> {

    public SessionTransform(int i) { this.kind = i; }

    public final int kind;

    /**
     * The expected type of p depends on kind, and a mismatched argument throws ClassCastException.
     */
    @Override public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                Constructor<?> c = (Constructor<?>) p;
                Class<?>[] types = c.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(types, "getParameterTypes(...)");
                // Each parameter type is handed on with kind 1, which maps a Class to its name.
                return CollectionsKt.joinToString(ArraysKt.asList(types), ", ", "(", ")", -1, "...", (Function1) new SessionTransform(1));
            }
            case 1: {
                return ((Class<?>) p).getName();
            }
            case 2: {
                float it = ((Float) p).floatValue();
                float val = it;
                return String.format("%.2f", Arrays.copyOf(new Object[]{ val }, 1));
            }
            case 3: {
                float it2 = ((Float) p).floatValue();
                float val2 = it2;
                // Appends a multiplication sign, so 2.0 becomes "2.0×".
                return String.format("%.1f\u00d7", Arrays.copyOf(new Object[]{ val2 }, 1));
            }
            case 4: {
                float it3 = ((Float) p).floatValue();
                return String.format("%.1f ms", Arrays.copyOf(new Object[]{ it3 }, 1));
            }
            case 5: {
                // The int cast truncates toward zero: 2.9 gives "2" and -2.9 gives "-2".
                return String.valueOf((int) ((Float) p).floatValue());
            }
            case 6: {
                w1.n_2 it4 = (w1.n_2) p;
                Intrinsics.checkNotNullParameter(it4, "it");
                return it4.k;
            }
            case 7: {
                int mw, mh;
                Display.Mode mode = (Display.Mode) p;
                mw = mode.getPhysicalWidth();
                mh = mode.getPhysicalHeight();
                return mw + "x" + mh + "@"
                        + String.format(Locale.US, "%.0f", Arrays.copyOf(new Object[]{ mode.getRefreshRate() }, 1));
            }


            case 8: {
                o1.F_2 $this$navigate2 = (o1.F_2) p;
                Intrinsics.checkNotNullParameter($this$navigate2, "$this$navigate");
                // popUpTo("home")
                if (StringsKt.isBlank("home")) {
                    throw new IllegalArgumentException("Cannot pop up to an empty route".toString());
                }
                $this$navigate2.e = "home";
                $this$navigate2.d = -1;
                $this$navigate2.f = false;
                $this$navigate2.g = false;
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                Intrinsics.checkNotNullParameter((l.l_2) p, "$this$NavHost");
                D0_2 transitionSpec5 = m.e_2.m(240, 0, null, 6);
                // Kinds 9 and 11 pair the "c" builder with kinds 15 and 13. Kinds 10 and 12 pair
                // the "d" builder with kinds 16 and 14.
                return l.B_2.c(
                        new SessionTransform(15),
                        transitionSpec5
                ).a(l.B_2.a(m.e_2.m(240, 0, null, 6), 2));
            }
            case 10: {
                Intrinsics.checkNotNullParameter((l.l_2) p, "$this$NavHost");
                D0_2 transitionSpec6 = m.e_2.m(240, 0, null, 6);
                return l.B_2.d(
                        new SessionTransform(16),
                        transitionSpec6
                ).a(l.B_2.b(m.e_2.m(240, 0, null, 6), 2));
            }
            case 11: {
                Intrinsics.checkNotNullParameter((l.l_2) p, "$this$NavHost");
                D0_2 transitionSpec7 = m.e_2.m(240, 0, null, 6);
                return l.B_2.c(
                        new SessionTransform(13),
                        transitionSpec7
                ).a(l.B_2.a(m.e_2.m(240, 0, null, 6), 2));
            }
            case 12: {
                Intrinsics.checkNotNullParameter((l.l_2) p, "$this$NavHost");
                D0_2 transitionSpec8 = m.e_2.m(240, 0, null, 6);
                return l.B_2.d(
                        new SessionTransform(14),
                        transitionSpec8
                ).a(l.B_2.b(m.e_2.m(240, 0, null, 6), 2));
            }
            // Integer division truncates toward zero, so 1080 gives -180 here and 180 in kinds 14
            // and 15. Kinds 13 and 16 negate the result.
            case 13:
                return -((Integer) p).intValue() / 6;
            case 14:
                return ((Integer) p).intValue() / 6;
            case 15:
                return ((Integer) p).intValue() / 6;
            default:
                return -((Integer) p).intValue() / 6;
        }
    }
}
