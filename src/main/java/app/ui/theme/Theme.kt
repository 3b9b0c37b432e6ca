/*
 * Builds a Material 3 dark colour scheme from the values in MaterialColors and applies it,
 * together with ShapeTokens' corner shapes, to any composable content passed to AppTheme.wrap.
 * Each scheme role goes through swatch, so MaterialColors and the scheme stay in step role by
 * role. AccentColor exposes the primary colour to code that needs it outside the theme.
 */
package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Takes the Long's bits as Compose's packed ULong colour value rather than as an ARGB integer, so
 * MaterialColors entries must already be in that packed form.
 */
private fun swatch(value: Long) = Color(value.toULong())

/** The accent colour (MaterialColors.primary). */
val AccentColor: Color = swatch(MaterialColors.primary)

/**
 * Roles not passed here, such as inverseSurface and scrim, keep darkColorScheme's defaults;
 * primary is the same value as AccentColor.
 */
private val AppColorScheme = darkColorScheme(
    primary = swatch(MaterialColors.primary),
    onPrimary = swatch(MaterialColors.onPrimary),
    primaryContainer = swatch(MaterialColors.primaryContainer),
    onPrimaryContainer = swatch(MaterialColors.onPrimaryContainer),
    secondary = swatch(MaterialColors.secondary),
    onSecondary = swatch(MaterialColors.onSecondary),
    secondaryContainer = swatch(MaterialColors.secondaryContainer),
    onSecondaryContainer = swatch(MaterialColors.onSecondaryContainer),
    tertiary = swatch(MaterialColors.tertiary),
    onTertiary = swatch(MaterialColors.onTertiary),
    tertiaryContainer = swatch(MaterialColors.tertiaryContainer),
    onTertiaryContainer = swatch(MaterialColors.onTertiaryContainer),
    error = swatch(MaterialColors.error),
    onError = swatch(MaterialColors.onError),
    errorContainer = swatch(MaterialColors.errorContainer),
    onErrorContainer = swatch(MaterialColors.onErrorContainer),
    background = swatch(MaterialColors.background),
    onBackground = swatch(MaterialColors.onBackground),
    surface = swatch(MaterialColors.surface),
    onSurface = swatch(MaterialColors.onSurface),
    onSurfaceVariant = swatch(MaterialColors.onSurfaceVariant),
    surfaceDim = swatch(MaterialColors.surfaceDim),
    surfaceVariant = swatch(MaterialColors.surfaceVariant),
    surfaceContainerLowest = swatch(MaterialColors.surfaceContainerLowest),
    surfaceContainerLow = swatch(MaterialColors.surfaceContainerLow),
    surfaceContainer = swatch(MaterialColors.surfaceContainer),
    surfaceContainerHigh = swatch(MaterialColors.surfaceContainerHigh),
    surfaceContainerHighest = swatch(MaterialColors.surfaceContainerHighest),
    outline = swatch(MaterialColors.outline),
    outlineVariant = swatch(MaterialColors.outlineVariant),
    inversePrimary = swatch(MaterialColors.inversePrimary)
)

/** The app's Material theme: the dark scheme of MaterialColors and the corner shapes of ShapeTokens. */
object AppTheme {
    // @JvmStatic lets Java code call AppTheme.wrap directly instead of through AppTheme.INSTANCE.
    @JvmStatic
    @Composable
    fun wrap(content: @Composable () -> Unit) {
        // Typography is not passed, so MaterialTheme's default applies; content is composed inside
        // this scheme and these shapes.
        MaterialTheme(colorScheme = AppColorScheme, shapes = ShapeTokens.cornerShapes.real, content = content)
    }
}
