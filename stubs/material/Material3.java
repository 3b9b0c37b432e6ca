// The material3 composables and defaults the Java calls, as Java can call them: each hands on to the Kotlin bridge
// (material.Material), since their parameters are value classes. Changed flags and defaults masks are as the real
// functions take them; the slots the callers leave empty keep the library defaults.
package material;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextFieldColors;

public final class Material3 {
    private Material3() {
    }

    /** MaterialTheme.colorScheme, as the Java view. */
    public static ThemeColors colorScheme(runtime.Composer composer) {
        return ThemeColors.of(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
    }

    /** MaterialTheme.typography, as the Java view. */
    public static MaterialTypography typography(runtime.Composer composer) {
        return MaterialTypography.of(MaterialTheme.INSTANCE.getTypography(composer, 6));
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void Button(Object onClick, Object modifier, boolean enabled, Object shape, ButtonColors colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, runtime.Composer composer, int changed, int defaults) {
        Material.button(onClick, modifier, enabled, shape, colors, (androidx.compose.material3.ButtonElevation) elevation,
                (androidx.compose.foundation.BorderStroke) border, (androidx.compose.foundation.layout.PaddingValues) contentPadding,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, content, composer, changed, defaults);
    }

    /** ButtonDefaults.buttonColors(containerColor, contentColor). */
    public static ButtonColors buttonColors(long containerColor, long contentColor, runtime.Composer composer) {
        return Material.buttonColors(containerColor, contentColor, composer, 0);
    }

    /** TextButton(onClick) { content }. */
    public static void TextButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, runtime.Composer composer, int changed) {
        Material.textButton(onClick, content, composer, 0);
    }

    /** HorizontalDivider(modifier, color = color) at the default thickness. */
    public static void HorizontalDivider(Object modifier, float thickness, long color, runtime.Composer composer, int changed) {
        Material.divider(modifier, color, composer, 0);
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void Icon(Object vector, String contentDescription, Object modifier, long tint, runtime.Composer composer, int changed, int defaults) {
        Material.icon(vector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Icon(painter, contentDescription, modifier, tint). */
    public static void PainterIcon(Object painter, String contentDescription, Object modifier, long tint, runtime.Composer composer, int changed) {
        Material.painterIcon(painter, contentDescription, modifier, tint, composer, 0);
    }

    /** LinearProgressIndicator(progress, modifier) with the default colours, cap, gap and stop indicator. */
    public static void LinearProgressIndicator(Object progress, Object modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, runtime.Composer composer, int changed) {
        Material.linearProgress(progress, modifier, composer, 0);
    }

    /** Indeterminate LinearProgressIndicator(modifier, color, trackColor). */
    public static void IndeterminateLinearProgressIndicator(float gapSize, int strokeCap, int changed, long color, long trackColor,
            runtime.Composer composer, Object modifier) {
        Material.linearProgressIndeterminate(modifier, color, trackColor, composer, 0);
    }

    /** Indeterminate CircularProgressIndicator(modifier, color). */
    public static void CircularProgressIndicator(float strokeWidth, int strokeCap, int changed, long color, long trackColor,
            runtime.Composer composer, Object modifier) {
        Material.circularProgress(modifier, color, composer, 0);
    }

    /** FilterChip(selected, onClick, label, modifier, ...). */
    public static void FilterChip(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, Object elevation, Object border, Object interactionSource,
            runtime.Composer composer, int changed, int changed1, int defaults) {
        Material.filterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape,
                (androidx.compose.material3.SelectableChipColors) colors, (androidx.compose.material3.SelectableChipElevation) elevation,
                (androidx.compose.foundation.BorderStroke) border, (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource,
                composer, changed, changed1, defaults);
    }

    /** Switch(checked, onCheckedChange, colors = colors). */
    public static void Switch(boolean checked, Object onCheckedChange, Object modifier, Object thumbContent, boolean enabled,
            Object colors, Object interactionSource, runtime.Composer composer, int changed) {
        Material.switchControl(checked, onCheckedChange, colors, composer, 0);
    }

    /** SwitchDefaults.colors(checkedThumbColor, checkedTrackColor, checkedBorderColor, ...); mask marks colours left at their defaults. */
    public static Object switchColors(long checkedThumb, long checkedTrack, long checkedBorder, long checkedIcon, long uncheckedThumb,
            long uncheckedTrack, runtime.Composer composer, int mask) {
        return Material.switchColors(checkedThumb, checkedTrack, checkedBorder, checkedIcon, uncheckedThumb, uncheckedTrack, mask, composer, 0);
    }

    /** OutlinedTextField(value, onValueChange, modifier, ..., placeholder, leadingIcon, trailingIcon, ..., keyboardOptions, ..., singleLine, ..., shape, colors). */
    public static void OutlinedTextField(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
            Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, TextFieldColors colors,
            runtime.Composer composer, int changed, int changed1, int changed2) {
        Material.outlinedTextField(value, onValueChange, modifier, placeholder, leadingIcon, trailingIcon, keyboardOptions,
                singleLine, shape, colors, composer, 0);
    }

    /** OutlinedTextFieldDefaults.colors(focusedBorderColor, cursorColor, unfocusedBorderColor). */
    public static TextFieldColors outlinedTextFieldColors(long focusedBorder, long cursor, long unfocusedBorder, runtime.Composer composer) {
        return Material.outlinedTextFieldColors(focusedBorder, cursor, unfocusedBorder, composer, 0);
    }
}
