// H_2 = PaddingValues as the Java holds it, and the Java views of the Row/Column scopes that real Compose hands to
// content lambdas.
@file:JvmName("Scopes")

package r

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope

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
