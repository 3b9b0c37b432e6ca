// Stand-in name for androidx.compose.material3.ChipKt (obfuscated in the decompiled code): a = FilterChip.
package F;

public class M_2 {
    /** FilterChip(selected, onClick, label, modifier, ...); changed flags and defaults mask as the real FilterChip takes them. */
    public static void a(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, Object elevation, Object border, Object interactionSource,
            runtime.Composer composer, int changed, int changed1, int defaults) {
        Material.filterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape,
                (androidx.compose.material3.SelectableChipColors) colors, (androidx.compose.material3.SelectableChipElevation) elevation,
                (androidx.compose.foundation.BorderStroke) border, (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource,
                composer, changed, changed1, defaults);
    }
}
