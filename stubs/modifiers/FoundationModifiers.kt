// compose-foundation's background and clickable modifiers for Java: their real functions take Color or have mangled JVM names.
package modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object FoundationModifiers {
    /** background(color, shape). */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** clickable(enabled, onClickLabel, onClick); a set bit in defaults (1 enabled, 2 label) takes the default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            onClick = onClick as () -> Unit)
}
