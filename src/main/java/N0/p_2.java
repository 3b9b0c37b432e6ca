package N0;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import java.io.File;
import kotlin.jvm.functions.Function0;

/**
 * Merged class (R8): the app's isTelevision helper (y) beside library members: kotlin.io.FilesKt (F)
 * the Compose runtime's rememberSaveable (H) and WindowInsetsControllerCompat.Impl (M, L) and emoji2's
 * DefaultEmojiCompatConfig.create (o) here; the others (Q, I, o, M, L ...) are added where
 * the library names are written.
 */
public class p_2 {
    /** FilesKt.readBytes */
    public static byte[] F(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }

    /** rememberSaveable(*inputs, saver = saver, init = init); defaults marks the key as not given. */
    public static Object H(Object[] inputs, z.t_2 saver, P1.a_2 init, I.r_2 composer, int changed, int defaults) {
        Function0<Object> initFn = init instanceof Function0 ? (Function0<Object>) init : init::c;
        return RememberSaveableKt.rememberSaveable(inputs, saver, null, initFn, composer, changed, defaults);
    }

    /** WindowInsetsControllerCompat.Impl.setAppearanceLightStatusBars: nothing in the base implementation. */
    public void M(boolean light) {
    }

    /** WindowInsetsControllerCompat.Impl.setAppearanceLightNavigationBars: nothing in the base implementation. */
    public void L(boolean light) {
    }

    /** emoji2 DefaultEmojiCompatConfig.create: its config internals are out of reach here, so no config. */
    public static h1.r_2 o(android.content.Context context) {
        return null;
    }

    /** Modifier.verticalScroll(state) (compose-foundation ScrollKt). */
    public static U.o_2 Q(Object modifier, Object state) {
        return U.o_2.of(androidx.compose.foundation.ScrollKt.verticalScroll(U.o_2.real((androidx.compose.ui.Modifier) modifier),
                (androidx.compose.foundation.ScrollState) state, true, null, false));
    }

    /** rememberScrollState() (compose-foundation ScrollKt). */
    public static androidx.compose.foundation.ScrollState I(I.r_2 composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
