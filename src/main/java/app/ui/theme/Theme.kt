package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private fun swatch(value: Long) = Color(value.toULong())

/** The accent colour (MaterialColors.swatch01). */
val AccentColor: Color = swatch(MaterialColors.swatch01)

private val AppColorScheme = darkColorScheme(
    primary = swatch(MaterialColors.swatch01),
    onPrimary = swatch(MaterialColors.swatch02),
    primaryContainer = swatch(MaterialColors.swatch03),
    onPrimaryContainer = swatch(MaterialColors.swatch04),
    secondary = swatch(MaterialColors.swatch05),
    onSecondary = swatch(MaterialColors.swatch06),
    secondaryContainer = swatch(MaterialColors.swatch07),
    onSecondaryContainer = swatch(MaterialColors.swatch08),
    tertiary = swatch(MaterialColors.swatch09),
    onTertiary = swatch(MaterialColors.swatch10),
    tertiaryContainer = swatch(MaterialColors.swatch11),
    onTertiaryContainer = swatch(MaterialColors.swatch12),
    error = swatch(MaterialColors.swatch13),
    onError = swatch(MaterialColors.swatch14),
    errorContainer = swatch(MaterialColors.swatch15),
    onErrorContainer = swatch(MaterialColors.swatch16),
    background = swatch(MaterialColors.swatch17),
    onBackground = swatch(MaterialColors.swatch18),
    surface = swatch(MaterialColors.swatch19),
    onSurface = swatch(MaterialColors.swatch20),
    onSurfaceVariant = swatch(MaterialColors.swatch21),
    surfaceDim = swatch(MaterialColors.swatch22),
    surfaceVariant = swatch(MaterialColors.swatch23),
    surfaceContainerLowest = swatch(MaterialColors.swatch24),
    surfaceContainerLow = swatch(MaterialColors.swatch25),
    surfaceContainer = swatch(MaterialColors.swatch26),
    surfaceContainerHigh = swatch(MaterialColors.swatch27),
    surfaceContainerHighest = swatch(MaterialColors.swatch28),
    outline = swatch(MaterialColors.swatch29),
    outlineVariant = swatch(MaterialColors.swatch30),
    inversePrimary = swatch(MaterialColors.swatch31)
)

/** The app's Material theme: the dark scheme of MaterialColors and the corner shapes of ShapeTokens. */
object AppTheme {
    @JvmStatic
    @Composable
    fun wrap(content: @Composable () -> Unit) {
        MaterialTheme(colorScheme = AppColorScheme, shapes = ShapeTokens.cornerShapes.real, content = content)
    }
}
