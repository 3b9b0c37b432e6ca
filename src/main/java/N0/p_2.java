package N0;

import android.content.Context;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import kotlin.jvm.functions.Function0;

/**
 * The app's isTelevision helper (y) beside library calls: the Compose runtime's rememberSaveable (H), foundation
 * scrolling (Q, I), the base of WindowInsetsControllerCompat.Impl (M, L) and emoji2's DefaultEmojiCompatConfig.create (o).
 */
public class p_2 {
    /** rememberSaveable(*inputs, saver = saver, init = init); defaults marks the key as not given. */
    public static Object H(Object[] inputs, saveable.SaverWrapper saver, Function0 init, runtime.Composer composer, int changed, int defaults) {
        Function0<Object> initFn = init;
        return RememberSaveableKt.rememberSaveable(inputs, saver, null, initFn, composer, changed, defaults);
    }

    /** Modifier.verticalScroll(state) (compose-foundation ScrollKt). */
    public static androidx.compose.ui.Modifier Q(Object modifier, Object state) {
        return modifiers.WrappedModifier.of(androidx.compose.foundation.ScrollKt.verticalScroll(modifiers.WrappedModifier.real((androidx.compose.ui.Modifier) modifier),
                (androidx.compose.foundation.ScrollState) state, true, null, false));
    }

    /** rememberScrollState() (compose-foundation ScrollKt). */
    public static androidx.compose.foundation.ScrollState I(runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /**
     * emoji2 DefaultEmojiCompatConfig.create(context): null when no font provider is available. The config's
     * metadata loader is package-private in the library, so the Java view carries none (only a library case reads it).
     */
    public static h1.r_2 o(Context context) {
        return DefaultEmojiCompatConfig.create(context) == null ? null : new h1.r_2();
    }

    /** As an instance, androidx.core WindowInsetsControllerCompat.Impl: setAppearanceLightStatusBars (the base does nothing). */
    public void M(boolean light) {
    }

    /** WindowInsetsControllerCompat.Impl setAppearanceLightNavigationBars (the base does nothing). */
    public void L(boolean light) {
    }

    /** Whether the device is a TV (leanback): the app list then leaves out the Accessibility card. */
    public static boolean y(Context context) {
        return context.getPackageManager().hasSystemFeature("android.software.leanback");
    }
}
