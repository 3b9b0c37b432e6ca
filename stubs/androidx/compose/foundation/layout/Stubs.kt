// Stand-in names in foundation-layout (obfuscated in the decompiled code): c_2 = SizeKt, a_2 = PaddingKt. Their real
// functions take Dp, so their JVM names are mangled and Java reaches them here.
package androidx.compose.foundation.layout

import U.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    /** Modifier.fillMaxWidth(). */
    @JvmField val a: o_2 = o_2.of(Modifier.fillMaxWidth())

    /** Modifier.fillMaxSize(). */
    @JvmField val b: o_2 = o_2.of(Modifier.fillMaxSize())

    /** height(dp). */
    @JvmStatic fun b(modifier: Modifier, height: Float): o_2 = o_2.of(o_2.real(modifier).height(height.dp))

    /** size(dp). */
    @JvmStatic fun f(modifier: Modifier, size: Float): o_2 = o_2.of(o_2.real(modifier).size(size.dp))
}

object a_2 {
    /** padding(start, top, end, bottom); a set bit in defaults leaves that side 0. */
    @JvmStatic fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): o_2 =
        o_2.of(o_2.real(modifier).padding(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.dp))

    /** padding(horizontal, vertical); a set bit in defaults leaves that axis 0. */
    @JvmStatic fun j(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): o_2 =
        o_2.of(o_2.real(modifier).padding(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.dp))

    /** padding(horizontal, vertical). */
    @JvmStatic fun i(modifier: Modifier, horizontal: Float, vertical: Float): o_2 =
        o_2.of(o_2.real(modifier).padding(horizontal = horizontal.dp, vertical = vertical.dp))
}
