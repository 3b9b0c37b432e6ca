// Stand-in names for compose-ui graphics (obfuscated in the decompiled code): I_2 = ColorKt (with RectangleShape merged in),
// s_2 = Color.Companion, P_2 = SolidColor (wrapped: the real class is final). Color is a value class, so these are mangled.
package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb

open class I_2 protected constructor() {
    companion object {
        /** RectangleShape. */
        @JvmField val a: Shape = RectangleShape

        /** Color(argb) as its packed value. */
        @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()

        /** Color.toArgb(). */
        @JvmStatic fun B(color: Long): Int = Color(color.toULong()).toArgb()
    }
}

open class s_2 protected constructor() {
    companion object {
        /** Color.Black. */
        @JvmField val b: Long = Color.Black.value.toLong()
        /** Color.Transparent. */
        @JvmField val f: Long = Color.Transparent.value.toLong()
        /** Color.Unspecified. */
        @JvmField val g: Long = Color.Unspecified.value.toLong()
    }
}

/** SolidColor(color); the colour comes as its packed value (a long, boxed or not). */
open class P_2(color: Any) {
    @JvmField val real: Brush = SolidColor(Color((color as Number).toLong().toULong()))
}
