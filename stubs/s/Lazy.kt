// compose-foundation lazy lists: g_2 = LazyListScope (wraps the real scope).
@file:JvmName("LazyScopes")

package s

import androidx.compose.foundation.lazy.LazyListScope

/** LazyListScope as the Java holds it. */
open class g_2(@JvmField val real: LazyListScope) {
    /** items(count, key, contentType, itemContent); itemContent is a runtime.ComposableWrapper around the Java item lambda. */
    @Suppress("UNCHECKED_CAST")
    fun a(count: Int, key: Any?, contentType: Any, itemContent: Any) {
        // The wrapper implements several FunctionN, so Kotlin's arity check refuses it as an item lambda.
        val content = (itemContent as runtime.ComposableWrapper).lambda
        real.items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?) { index ->
            content.invoke(this, index, androidx.compose.runtime.currentComposer, 0)
        }
    }
}
