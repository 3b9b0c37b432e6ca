// Stand-in name for androidx.compose.ui.ComposedModifierKt (obfuscated in the decompiled code).
package U;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public class a_2 {
    /** materializeModifier(composer, modifier). */
    public static o_2 d(runtime.Composer composer, Modifier modifier) {
        return o_2.of(ComposedModifierKt.materializeModifier(composer.d, o_2.real(modifier)));
    }
}
