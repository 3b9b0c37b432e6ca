// Stand-in names for androidx.compose.ui.Alignment (g_2), Alignment.Horizontal (e_2) and Alignment.Vertical (f_2) (obfuscated in the decompiled code): each wraps the real one.
package U

import androidx.compose.ui.Alignment

open class g_2(@JvmField val real: Alignment) : Alignment by real {
    override fun equals(other: Any?) = other is g_2 && other.real == real
    override fun hashCode() = real.hashCode()
}

open class e_2(@JvmField val real: Alignment.Horizontal) : modifiers.AxisAlignment, Alignment.Horizontal by real {
    override fun equals(other: Any?) = other is e_2 && other.real == real
    override fun hashCode() = real.hashCode()
}

open class f_2(@JvmField val real: Alignment.Vertical) : ui.VerticalAlignment, Alignment.Vertical by real {
    override fun equals(other: Any?) = other is f_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
