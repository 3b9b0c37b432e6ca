// Stand-in name for androidx.compose.ui.layout.MeasurePolicy (q0.I_2, obfuscated in the decompiled code): wraps the real policy.
package q0

import androidx.compose.ui.layout.MeasurePolicy

/** A real MeasurePolicy (it hands every call to the one it wraps), so it goes to the node setter as it is. */
open class I_2(@JvmField val real: MeasurePolicy) : MeasurePolicy by real {
    override fun equals(other: Any?) = other is I_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
