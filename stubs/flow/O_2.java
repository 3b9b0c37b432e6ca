// Stand-in name for androidx.compose.foundation.text.KeyboardOptions (obfuscated in the decompiled code): holds the real options.
package flow;

import androidx.compose.foundation.text.KeyboardOptions;

public class O_2 {
    /** The real keyboard options. */
    public final KeyboardOptions real;

    /** KeyboardOptions(imeAction = imeAction); defaults marks the other parameters as not given (R8-specialised). */
    public O_2(int imeAction, int defaults) {
        real = F.Material.keyboardOptions(imeAction);
    }
}
