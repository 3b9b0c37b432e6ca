package A;

import B0.D;
import B0.K_2;

import D1.A_2;

import U.n_2;

import graphics.M_2;
import graphics.q_2;
import graphics.s_2;
import graphics.t_2;

import java.util.LinkedHashMap;
import java.util.Map;

import q0.H_2;
import q0.J_2;
import q0.P_2;
import q0.p_2;

import s0.F_2;
import s0.l0_2;
import s0.o_2;
import s0.w_2;

import z0.r_2;

/**
 * Text node that lays out through a cached e_2, draws the resulting paragraph, and reports its
 * text and any substitution to semantics.
 */
public final class m_2 extends n_2 implements w_2, o_2, l0_2 {
    public boolean A;
    public int B;
    public int C;
    public t_2 D;
    public Map E;
    public e_2 F;
    public l_2 G;
    public k_2 H;
    public String w;
    public K_2 x_3;
    public G0.e_2 y;
    public int z;

    /**
     * Builds the cache from the current fields only on first use. Later changes to the fields do
     * not reach an existing F through this method.
     */
    public final e_2 I0() {
        if (F == null) {
            F = new e_2(w, x_3, y, z, A, B, C);
        }
        e_2 cache = F;
        Q1.j_2.c(cache);
        return cache;
    }

    /**
     * Density is pushed into whichever cache is returned on every call, so measure and draw both
     * see the current density.
     */
    public final e_2 J0(N0.b_2 density) {
        k_2 substitution = H;
        // While a substitution is shown, its own layout cache is used
        if (substitution != null && substitution.c) {
            e_2 substitutionCache = substitution.d;
            if (substitutionCache != null) {
                substitutionCache.c(density);
                return substitutionCache;
            }
        }
        e_2 cache = I0();
        cache.c(density);
        return cache;
    }

    @Override
    public final void b(F_2 scope) {
        if (!v) {
            return;
        }
        // Drawing needs an earlier measure. cache.j is set only in h, so drawing before any
        // measure throws below.
        e_2 cache = J0(scope);
        B0.b_2 paragraph = cache.j;
        if (paragraph == null) {
            String message = "no paragraph (layoutCache=" + F + ", textSubstitution=" + H + ")";
            throw new IllegalArgumentException(message.toString());
        }
        q_2 canvas = scope.j.k.f();
        boolean clip = cache.k;
        if (clip) {
            // size packs the width into the high 32 bits and the height into the low 32. For
            // example, 200 by 50 is (200L << 32) | 50.
            long size = cache.l;
            // canvas.f() here is paired with canvas.a() in the finally block. Both use the same
            // clip flag, so they stay balanced.
            canvas.f();
            canvas.q(0.0F, 0.0F, (int) (size >> 32), (int) (size & 0xffffffffL), 1);
        }
        try {
            D spanStyle = x_3.a;
            M0.j_2 decorationValue = spanStyle.m;
            M0.j_2 decoration = decorationValue == null ? M0.j_2.b : decorationValue;
            M_2 shadowValue = spanStyle.n;
            M_2 shadow = shadowValue == null ? M_2.d : shadowValue;
            d0.e_2 drawStyleValue = spanStyle.p;
            d0.e_2 drawStyle = drawStyleValue == null ? d0.g_2.a : drawStyleValue;
            b0.o_2 brush = spanStyle.a.b();
            // A brush takes precedence. The color path below runs only when the style has none.
            if (brush != null) {
                paragraph.g(canvas, brush, x_3.a.a.c(), shadow, decoration, drawStyle, 3);
            } else {
                t_2 producer = D;
                long color;
                // Color precedence is the producer D, then the style's color, then s_2.b.
                if (producer != null) {
                    color = producer.a();
                } else {
                    color = s_2.g;
                }
                // 16L stands for a color that is not set; fall back to the style's color
                if (color == 16L) {
                    if (x_3.b() != 16L) {
                        color = x_3.b();
                    } else {
                        color = s_2.b;
                    }
                }
                paragraph.f(canvas, color, shadow, decoration, drawStyle, 3);
            }
        } finally {
            if (clip) {
                canvas.a();
            }
        }
    }

    @Override
    public final int d(p_2 scope, H_2 measurable, int size) {
        return x.M_2.k(J0(scope).d(scope.getLayoutDirection()).c());
    }

    @Override
    public final int e(p_2 scope, H_2 measurable, int size) {
        return J0(scope).a(size, scope.getLayoutDirection());
    }

    @Override
    public final int f(p_2 scope, H_2 measurable, int size) {
        return J0(scope).a(size, scope.getLayoutDirection());
    }

    @Override
    public final J_2 h(q0.K_2 scope, H_2 measurable, long constraints) {
        e_2 cache = J0(scope);
        N0.k_2 layoutDirection = scope.getLayoutDirection();
        // When g is above 1, the constraints are first rewritten by a constrainer that is rebuilt
        // and stored back into cache.m.
        if (cache.g > 1) {
            b_2 constrainer = cache.m;
            K_2 style = cache.b;
            N0.b_2 density = cache.i;
            Q1.j_2.c(density);
            constraints = (cache.m = a.a_2.l(constrainer, layoutDirection, style, density, cache.c)).a(constraints, cache.g);
        }
        B0.b_2 paragraph = cache.j;
        B0.t_2 intrinsics;
        int relaidOut;
        // The old paragraph is kept only if its intrinsics report no change and the layout
        // direction matches. The constraints must also equal the last ones, or agree on N0.a_2.h
        // with N0.a_2.g not below the paragraph height and paragraph.d.d unset.
        if (paragraph != null && (intrinsics = cache.n) != null && !intrinsics.b() && layoutDirection == cache.o
                && (N0.a_2.b(constraints, cache.p) || N0.a_2.h(constraints) == N0.a_2.h(cache.p) && !(N0.a_2.g(constraints) < paragraph.b()) && !paragraph.d.d)) {
            // When a paragraph is reused with different constraints, only the size, the clip flag
            // and the stored constraints are refreshed.
            if (!N0.a_2.b(constraints, cache.p)) {
                B0.b_2 current = cache.j;
                Q1.j_2.c(current);
                long size = A_2.q(constraints, a.a_2.c(x.M_2.k(Math.min(current.a_3.i.b(), current.d())), x.M_2.k(current.b())));
                cache.l = size;
                // Clipping is needed when the constrained size is smaller than the paragraph in
                // either direction, unless A_2.z(cache.d, 3) holds.
                cache.k = !A_2.z(cache.d, 3) && ((int) (size >> 32) < current.d() || (int) (size & 0xffffffffL) < current.b());
                cache.p = constraints;
            }
            relaidOut = 0;
        } else {
            B0.b_2 laidOut = cache.b(constraints, layoutDirection);
            cache.p = constraints;
            long size = A_2.q(constraints, a.a_2.c(x.M_2.k(laidOut.d()), x.M_2.k(laidOut.b())));
            cache.l = size;
            cache.k = !A_2.z(cache.d, 3) && ((int) (size >> 32) < laidOut.d() || (int) (size & 0xffffffffL) < laidOut.b());
            cache.j = laidOut;
            relaidOut = 1;
        }
        B0.t_2 currentIntrinsics = cache.n;
        if (currentIntrinsics != null) {
            currentIntrinsics.b();
        }
        B0.b_2 result = cache.j;
        Q1.j_2.c(result);
        long layoutSize = cache.l;
        // Alignment lines are recomputed only after a fresh layout. An existing map is reused and
        // overwritten.
        if (relaidOut != 0) {
            s0.f_2.r(this, 2).W0();
            Map map = E;
            if (map == null) {
                map = new LinkedHashMap<>(2);
            }
            q0.o_2 firstLine = q0.c_2.a;
            C0.D layout = result.d;
            // The first line is index 0 and the last is index g - 1.
            map.put(firstLine, Math.round(layout.d(0)));
            map.put(q0.c_2.b, Math.round(layout.d(layout.g - 1)));
            E = map;
        }
        int width = (int) (layoutSize >> 32);
        int height = (int) (layoutSize & 0xffffffffL);
        // Width is capped at 262142 for the child constraints. For example, 300000 gives 262142
        // for both min and max, while the result below still reports 300000.
        int minWidth = Math.min(width, 262142);
        int unbounded = Integer.MAX_VALUE;
        int maxWidth;
        if (width == Integer.MAX_VALUE) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = Math.min(width, 262142);
        }
        int heightLimit = A_2.j(maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth);
        int maxHeight = height != Integer.MAX_VALUE ? Math.min(heightLimit, height) : unbounded;
        P_2 placeable = measurable.d(A_2.a(minWidth, maxWidth, Math.min(heightLimit, height), maxHeight));
        Map map = E;
        Q1.j_2.c(map);
        return scope.Y(width, height, map, new i_2(placeable, 1));
    }

    @Override
    public final int i(p_2 scope, H_2 measurable, int size) {
        return x.M_2.k(J0(scope).d(scope.getLayoutDirection()).a());
    }

    @Override
    public final void k(z0.i_2 receiver) {
        // The layout action is created once and kept in G, so repeated semantics calls hand out
        // the same instance.
        l_2 textLayoutAction = G;
        if (textLayoutAction == null) {
            textLayoutAction = new l_2(this, 0);
            G = textLayoutAction;
        }
        B0.g_2 text = new B0.g_2(this.w, null, 6);
        W1.d_2[] properties = z0.q_2.a;
        receiver.b(z0.o_2.u, a.a_2.w(text));
        // Substitution properties are added only while a substitution exists. Its showing flag is
        // reported even when false.
        k_2 substitution = H;
        if (substitution != null) {
            boolean showing = substitution.c;
            r_2 showingKey = z0.o_2.w;
            W1.d_2[] delegates = z0.q_2.a;
            W1.d_2 showingProperty = delegates[15];
            showingKey.a(receiver, showing);
            B0.g_2 substitutionText = new B0.g_2(substitution.b, null, 6);
            r_2 substitutionKey = z0.o_2.v;
            W1.d_2 substitutionProperty = delegates[14];
            substitutionKey.a(receiver, substitutionText);
        }
        l_2 firstAction = new l_2(this, 1);
        receiver.b(z0.h_2.j, new z0.a_2(null, firstAction));
        l_2 secondAction = new l_2(this, 2);
        receiver.b(z0.h_2.k, new z0.a_2(null, secondAction));
        h_2 thirdAction = new h_2(1, this);
        receiver.b(z0.h_2.l, new z0.a_2(null, thirdAction));
        z0.q_2.c(receiver, textLayoutAction);
    }
}
