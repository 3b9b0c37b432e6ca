// Stand-in name for androidx.compose.runtime.ComposablesKt.invalidApplier and Updater.set (readable invented name).
package runtime;

import kotlin.jvm.functions.Function2;

public final class ComposeNodeKt {
    private ComposeNodeKt() {
    }

    /** invalidApplier(). */
    public static void invalidApplier() {
        I.d_2.H();
    }

    /** Updater.set(value, setter). */
    public static void set(Composer composer, Function2<?, ?, ?> setter, Object value) {
        I.d_2.T(composer, setter, value);
    }
}
