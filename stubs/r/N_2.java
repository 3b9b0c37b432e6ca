// Stand-in name for androidx.compose.foundation.layout.RowScope (obfuscated in the decompiled code); a() is RowScope's weight(1f).
package r;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowScope;

public interface N_2 extends RowScope {
    /** Modifier.weight(1f) (fill = true). */
    static U.o_2 a() {
        return U.o_2.of(new LayoutWeightElement(1.0F, true));
    }
}
