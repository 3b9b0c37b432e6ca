/*
 * Adapts a (Composer, Integer) call to one of two composable calls chosen by mode, passing the
 * stored flags with bit 0 set through updateChangedFlags. The Integer argument is only
 * dereferenced, never used as a value. Mode 0 passes payload to AppTheme.wrap, and any other mode
 * passes it as the text of sectionHeader.
 */
package app.ui.theme;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.Composer;

import app.ui.settings.ComposeElementsKt;

public final class WrapperLambda implements Function2 {
    public final int mode;
    /**
     * The type of payload must match mode, as the cast in each branch requires.
     */
    public final Object payload;
    public final int flags;

    public WrapperLambda(int flags, int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg6, Object arg7) {
        int mode = this.mode;
        Composer composer = (Composer) arg6;
        Integer changed = (Integer) arg7;
        switch (mode) {
            case 0:
                {
                    // getClass throws NullPointerException if changed is null. Otherwise its value
                    // is ignored.
                    changed.getClass();
                    // Bit 0 is forced on before updateChangedFlags; for example, flags 4 becomes 5.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    AppTheme.wrap((runtime.ComposableWrapper) (Function2) payload, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Unboxing throws on null in the same way as getClass in mode 0, and the
                    // resulting value is discarded.
                    changed.intValue();
                    // payload must be a String here and a runtime.ComposableWrapper in mode 0, or the cast throws.
                    ComposeElementsKt.sectionHeader(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, (String) payload);
                    return Unit.INSTANCE;
                }
        }
    }
}
