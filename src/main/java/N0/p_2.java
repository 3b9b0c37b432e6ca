package N0;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged class of library and app helpers (obfuscated in the decompiled code). Here: the Compose
 * runtime's rememberSaveable.
 */
public final class p_2 {
    private p_2() {
    }

    /** rememberSaveable(*inputs, saver = saver, init = init); defaults marks the key as not given. */
    public static Object H(Object[] inputs, z.t_2 saver, P1.a_2 init, I.r_2 composer, int changed, int defaults) {
        Function0<Object> initFn = init instanceof Function0 ? (Function0<Object>) init : init::c;
        return RememberSaveableKt.rememberSaveable(inputs, saver, null, initFn, composer, changed, defaults);
    }
}
