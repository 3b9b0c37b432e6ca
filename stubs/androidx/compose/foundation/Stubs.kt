// Stand-in name for R8-merged foundation modifiers (a_2, obfuscated in the decompiled code): b = background, e = clickable.
// Their real functions take Color or are mangled, so Java reaches them here.
package androidx.compose.foundation

import U.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** background(color, shape). */
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): o_2 =
        o_2.of(o_2.real(modifier).background(Color(color.toULong()), shape))

    /** clickable(enabled, onClickLabel, onClick); a set bit in defaults (1 enabled, 2 label) takes the default. */
    @JvmStatic fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): o_2 =
        o_2.of(o_2.real(modifier).clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            onClick = onClick))
}
