// Stand-in name for the Compose runtime's top-level helpers (R8-merged and obfuscated in the decompiled code).
package I;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 {
    private d_2() {
    }

    /** mutableStateOf(value, policy). */
    public static f0_2 M(Object value, Z_2 policy) {
        return state.MutableValue.of(value, policy.policy);
    }

    /** LaunchedEffect(key) { block }; block is a suspend lambda (scope, continuation). */
    public static void e(runtime.Composer composer, Object block, Object key) {
        Function2 task = block instanceof Function2 ? (Function2) block : (scope, continuation) -> ((P1.e_2) block).j(scope, continuation);
        EffectsKt.LaunchedEffect(key, task, composer, 0);
    }

    /** invalidApplier(). */
    public static void H() {
        ComposablesKt.invalidApplier();
    }

    /** Updater.set(value, setter) on the node being emitted. */
    public static void T(runtime.Composer composer, Function2 setter, Object value) {
        Mangled.updaterSet(composer, value, setter);
    }

    /** updateChangedFlags(flags). */
    public static int W(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** CompositionLocalProvider(value, content). */
    public static void a(ProvidedValue<?> value, runtime.ComposableWrapper content, runtime.Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
