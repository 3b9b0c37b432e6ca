// Stand-in name for an R8-merged material3 class (obfuscated in the decompiled code): b = Button, e = HorizontalDivider,
// k = SwitchDefaults.colors, l/m = MaterialTheme.colorScheme/typography.
package F;

import androidx.compose.material3.MaterialTheme;

public class I0_2 {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, o_2 colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, runtime.Composer composer, int changed, int defaults) {
        Material.button(onClick, modifier, enabled, shape, colors, (androidx.compose.material3.ButtonElevation) elevation,
                (androidx.compose.foundation.BorderStroke) border, (androidx.compose.foundation.layout.PaddingValues) contentPadding,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, content, composer, changed, defaults);
    }

    /** HorizontalDivider(modifier, color = color) at the default thickness. */
    public static void e(Object modifier, float thickness, long color, runtime.Composer composer, int changed) {
        Material.divider(modifier, color, composer, 0);
    }

    /** SwitchDefaults.colors(checkedThumbColor, checkedTrackColor, checkedBorderColor, ...); mask marks colours left at their defaults. */
    public static Object k(long checkedThumb, long checkedTrack, long checkedBorder, long checkedIcon, long uncheckedThumb,
            long uncheckedTrack, runtime.Composer composer, int mask) {
        return Material.switchColors(checkedThumb, checkedTrack, checkedBorder, checkedIcon, uncheckedThumb, uncheckedTrack, mask, composer, 0);
    }

    /** MaterialTheme.colorScheme, as the Java view. */
    public static material.ThemeColors l(runtime.Composer composer) {
        return material.ThemeColors.of(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
    }

    /** MaterialTheme.typography, as the Java view. */
    public static material.MaterialTypography m(runtime.Composer composer) {
        return material.MaterialTypography.of(MaterialTheme.INSTANCE.getTypography(composer, 6));
    }
}
