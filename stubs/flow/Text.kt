// Stand-in name for androidx.compose.foundation.text.KeyboardOptions (flow.O_2, obfuscated in the decompiled code): wraps the real
// options (its constructor takes value classes, so it is mangled).
package flow

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

/** KeyboardOptions(imeAction = ImeAction.Search); the compiled call passes (3 = Search, 119 = the other arguments left default). */
open class O_2(@Suppress("UNUSED_PARAMETER") imeAction: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) {
    @JvmField val real: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
}
