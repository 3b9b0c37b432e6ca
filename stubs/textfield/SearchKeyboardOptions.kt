// androidx.compose.foundation.text.KeyboardOptions(imeAction = ImeAction.Search) for Java: the constructor takes value classes,
// so its JVM name is mangled.
package textfield

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

/** KeyboardOptions(imeAction = ImeAction.Search); the compiled call passes (3 = Search, 119 = the other arguments left default). */
open class SearchKeyboardOptions(@Suppress("UNUSED_PARAMETER") imeAction: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) {
    @JvmField val real: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
}
