// Stand-in names for foundation-layout types whose members have mangled JVM names (obfuscated in the decompiled code):
// b_2 = Arrangement.Horizontal, d_2 = Arrangement.Vertical, g_2 = Arrangement.spacedBy(dp), j_2 = Arrangement (Start, Top),
// H_2 = PaddingValues; and the Java views of the Row/Column scopes that real Compose hands to content lambdas.
@file:JvmName("Scopes")

package r

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.unit.dp

interface b_2 : Arrangement.Horizontal

interface d_2 : Arrangement.Vertical

/** Arrangement.spacedBy(space.dp). */
open class g_2 private constructor(private val real: Arrangement.HorizontalOrVertical) : b_2, d_2, Arrangement.HorizontalOrVertical by real {
    constructor(space: Float) : this(Arrangement.spacedBy(space.dp))

    override fun equals(other: Any?) = other is g_2 && other.real == real
    override fun hashCode() = real.hashCode()
}

private class Horizontal(real: Arrangement.Horizontal) : b_2, Arrangement.Horizontal by real

private class Vertical(real: Arrangement.Vertical) : d_2, Arrangement.Vertical by real

open class j_2 protected constructor() {
    companion object {
        /** Arrangement.Start. */
        @JvmField val a: b_2 = Horizontal(Arrangement.Start)
        /** Arrangement.Top. */
        @JvmField val c: d_2 = Vertical(Arrangement.Top)
    }
}

/** PaddingValues. */
open class H_2(@JvmField val real: PaddingValues) : PaddingValues by real

private class RowScopeValue(real: RowScope) : N_2, RowScope by real

private class ColumnScopeValue(real: ColumnScope) : layout.ColumnScope, ColumnScope by real

/** The Java view of a scope that real Compose passes to a content lambda (RowScope, ColumnScope, LazyItemScope). */
fun scope(value: Any?): Any? = when (value) {
    is N_2, is v_2, is s.c_2 -> value
    is RowScope -> RowScopeValue(value)
    is ColumnScope -> ColumnScopeValue(value)
    is androidx.compose.foundation.lazy.LazyItemScope -> s.itemScope(value)
    else -> value
}
