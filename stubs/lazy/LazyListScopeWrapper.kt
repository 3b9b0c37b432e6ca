// compose-foundation's LazyListScope as the Java holds it: it wraps the real scope and takes Java item lambdas.
package lazy

import androidx.compose.foundation.lazy.LazyListScope

/** LazyListScope as the Java holds it. */
open class LazyListScopeWrapper(@JvmField val real: LazyListScope) {
    /** items(count, key, contentType, itemContent); itemContent is a runtime.ComposableWrapper around the Java item lambda. */
    @Suppress("UNCHECKED_CAST")
    fun items(count: Int, key: Any?, contentType: Any, itemContent: Any) {
        // The wrapper implements several FunctionN, so Kotlin's arity check refuses it as an item lambda.
        val content = (itemContent as runtime.ComposableWrapper).lambda
        real.items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?) { index ->
            content.invoke(this, index, androidx.compose.runtime.currentComposer, 0)
        }
    }
}
