package runtime;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * A composable written the way the Java composables of the main screen are: restart group, changed bits, skip
 * test, remember via rememberedValue/updateRememberedValue, mutableStateOf, and a restart block set on
 * the scope that endRestartGroup returns.
 */
final class TapCounter {
    private TapCounter() {
    }

    static void TapCounter(String label, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1475893194);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(label) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1512495223);
            Object value = composer.rememberedValue();
            if (value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                value = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(value);
            }
            androidx.compose.runtime.MutableState taps = (androidx.compose.runtime.MutableState) value;
            composer.end(false);
            TapTextKt.TapText(label + ": " + taps.getValue(), () -> {
                taps.setValue((Integer) taps.getValue() + 1);
                return Unit.INSTANCE;
            }, composer, 0);
        }
        RestartScope scope = composer.endRestartScope();
        if (scope != null) {
            scope.block = new Restart(label, changed);
        }
    }

    /** The restart block, as the Java composables write them (e.g. app.ui.ComposableRouter). */
    static final class Restart implements Function2 {
        final String label;
        final int changed;

        Restart(String label, int changed) {
            this.label = label;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            TapCounter(label, (runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }
}
