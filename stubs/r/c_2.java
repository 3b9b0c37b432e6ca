// Stand-in name for androidx.compose.foundation.layout.SpacerKt, merged with a window-insets padding modifier (obfuscated in the decompiled code).
package r;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

public class c_2 {
    /** Spacer(modifier). */
    public static void a(runtime.Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** systemBarsPadding(). */
    public static U.o_2 e(Modifier modifier) {
        return U.o_2.of(WindowInsetsPadding_androidKt.systemBarsPadding(U.o_2.real(modifier)));
    }
}
