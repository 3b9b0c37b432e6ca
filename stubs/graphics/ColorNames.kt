// Stand-in names for androidx.compose.ui.graphics (obfuscated in the decompiled code): I_2.B = Color.toArgb, s_2.f = Color.Transparent; Kotlin, because Color is an inline class.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object I_2 {
    /** Color(value).toArgb() */
    @JvmStatic
    fun B(color: Long): Int = Color(color.toULong()).toArgb()
}

object s_2 {
    /** Color.Transparent */
    @JvmField
    val f: Long = Color.Transparent.value.toLong()
}
