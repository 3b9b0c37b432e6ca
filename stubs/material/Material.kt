// Material3 calls whose JVM names are mangled (Color, Dp, TextUnit parameters), for the Java facades of package
// material. Java holds colours as raw longs, so the parameters here are longs.
@file:JvmName("Material")

package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// ---- values Java holds as longs or stand-ins ----

private fun color(value: Long): Color = Color(value.toULong())

private fun Color.raw(): Long = value.toLong()

/** A TextUnit from its packed long (type in bits 32-39, value in the low 32 bits). */
private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

private fun overflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/** A modifier the Java passes: its stand-ins are real modifiers; null is the empty one. */
private fun modifier(value: Any?): Modifier = value as Modifier? ?: Modifier

/** The text style the Java passes, or the current one. */
@Composable
private fun style(value: Any?): TextStyle = when (value) {
    is TextStyle -> value
    else -> LocalTextStyle.current
}

/** A composable lambda the Java passes: the real lambda behind a wrapper, or a real lambda. */
@Suppress("UNCHECKED_CAST")
private fun <T> lambda(value: Any?): T = (if (value is runtime.ComposableWrapper) value.lambda else value) as T

/** The ImageVector the Java passes. */
private fun vector(value: Any): ImageVector = value as ImageVector

/** A shape the Java passes. */
private fun shape(value: Any?): Shape? = value as Shape?

/** A corner shape the Java passes. */
private fun corner(value: Any): CornerBasedShape = value as CornerBasedShape

// ---- theme ----

/** The Java view of a colour scheme. */
fun themeColors(scheme: ColorScheme): material.ThemeColors = material.ThemeColors(
    scheme,
    scheme.onPrimary.raw(),
    scheme.onSurface.raw(),
    scheme.onSurfaceVariant.raw(),
    scheme.error.raw(),
    scheme.outline.raw(),
    scheme.outlineVariant.raw(),
    scheme.surfaceContainer.raw(),
    scheme.surfaceContainerHighest.raw(),
    scheme.surface.raw(),
)

/** TextStyle.copy(fontWeight = weight). */
fun copyWeight(style: TextStyle, weight: FontWeight?): TextStyle = style.copy(fontWeight = weight)

/** The real shapes of a Shapes stand-in's slots. */
fun shapes(extraSmall: Any, small: Any, medium: Any, large: Any, extraLarge: Any): androidx.compose.material3.Shapes =
    androidx.compose.material3.Shapes(corner(extraSmall), corner(small), corner(medium), corner(large), corner(extraLarge))

/** KeyboardOptions(imeAction = the action whose value is imeAction). */
fun keyboardOptions(imeAction: Int): KeyboardOptions = KeyboardOptions(
    imeAction = listOf(
        ImeAction.Unspecified, ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search, ImeAction.Send,
        ImeAction.Previous, ImeAction.Next, ImeAction.Done,
    ).first { it.hashCode() == imeAction },
)

// ---- text and icons ----

/** Text(String): the parameters, changed flags and defaults mask are those of the real Text. */
@Composable
fun text(
    text: String,
    modifier: Any? = null,
    color: Long = Color.Unspecified.raw(),
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: androidx.compose.ui.text.font.FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: androidx.compose.ui.text.style.TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)? = null,
    style: Any? = null,
) {
    Text(
        text, modifier(modifier), color(color), textUnit(fontSize), fontStyle as androidx.compose.ui.text.font.FontStyle?, fontWeight, fontFamily,
        textUnit(letterSpacing), textDecoration, textAlign as androidx.compose.ui.text.style.TextAlign?, textUnit(lineHeight), overflow(overflow), softWrap,
        maxLines, minLines, onTextLayout, style(style),
    )
}

/** Icon(ImageVector): the parameters, changed flags and defaults mask are those of the real Icon. */
@Composable
fun icon(vector: Any, contentDescription: String? = null, modifier: Any? = null, tint: Long = LocalContentColor.current.raw()) {
    Icon(vector(vector), contentDescription, modifier(modifier), color(tint))
}

/** Icon(Painter, contentDescription, modifier, tint). */
@Composable
fun painterIcon(painter: Any, contentDescription: String?, modifier: Any?, tint: Long) {
    Icon(painter as Painter, contentDescription, modifier(modifier), color(tint))
}

// ---- buttons, chips, switches ----

/** Button: the parameters, changed flags and defaults mask are those of the real Button. */
@Composable
fun button(
    onClick: Any,
    modifier: Any? = null,
    enabled: Boolean = true,
    shape: Any? = null,
    colors: Any? = null,
    elevation: androidx.compose.material3.ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: androidx.compose.foundation.BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource? = null,
    content: Any,
) {
    Button(
        onClick = lambda(onClick),
        modifier = modifier(modifier),
        enabled = enabled,
        shape = shape(shape) ?: ButtonDefaults.shape,
        colors = colors as ButtonColors? ?: ButtonDefaults.buttonColors(),
        elevation = elevation,
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        content = lambda<@Composable RowScope.() -> Unit>(content),
    )
}

/** TextButton(onClick) { content } with the other parameters at their defaults. */
@Composable
fun textButton(onClick: Any, content: Any) {
    TextButton(onClick = lambda(onClick), content = lambda<@Composable RowScope.() -> Unit>(content))
}

/** ButtonDefaults.buttonColors(containerColor, contentColor). */
@Composable
fun buttonColors(containerColor: Long, contentColor: Long): ButtonColors =
    ButtonDefaults.buttonColors(containerColor = color(containerColor), contentColor = color(contentColor))

/** FilterChip: the parameters, changed flags and defaults mask are those of the real FilterChip. */
@Composable
fun filterChip(
    selected: Boolean,
    onClick: Any,
    label: Any,
    modifier: Any? = null,
    enabled: Boolean = true,
    leadingIcon: Any? = null,
    trailingIcon: Any? = null,
    shape: Any? = null,
    colors: androidx.compose.material3.SelectableChipColors? = null,
    elevation: androidx.compose.material3.SelectableChipElevation? = null,
    border: androidx.compose.foundation.BorderStroke? = null,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource? = null,
) {
    FilterChip(
        selected = selected,
        onClick = lambda(onClick),
        label = lambda<@Composable () -> Unit>(label),
        modifier = modifier(modifier),
        enabled = enabled,
        leadingIcon = lambda<(@Composable () -> Unit)?>(leadingIcon),
        trailingIcon = lambda<(@Composable () -> Unit)?>(trailingIcon),
        shape = shape(shape) ?: androidx.compose.material3.FilterChipDefaults.shape,
        colors = colors ?: androidx.compose.material3.FilterChipDefaults.filterChipColors(),
        elevation = elevation ?: androidx.compose.material3.FilterChipDefaults.filterChipElevation(),
        border = border ?: androidx.compose.material3.FilterChipDefaults.filterChipBorder(enabled, selected),
        interactionSource = interactionSource,
    )
}

/** Switch(checked, onCheckedChange, colors = colors) with the other parameters at their defaults. */
@Composable
fun switchControl(checked: Boolean, onCheckedChange: Any?, colors: Any?) {
    Switch(
        checked = checked,
        onCheckedChange = lambda<((Boolean) -> Unit)?>(onCheckedChange),
        colors = colors as androidx.compose.material3.SwitchColors? ?: SwitchDefaults.colors(),
    )
}

/** SwitchDefaults.colors with its first six colours; a colour whose bit is set in mask keeps its default. */
@Composable
fun switchColors(
    checkedThumb: Long, checkedTrack: Long, checkedBorder: Long, checkedIcon: Long,
    uncheckedThumb: Long, uncheckedTrack: Long, mask: Int,
): androidx.compose.material3.SwitchColors {
    fun pick(value: Long, bit: Int) = if (mask and (1 shl bit) != 0) Color.Unspecified else color(value)
    return SwitchDefaults.colors(
        checkedThumbColor = pick(checkedThumb, 0),
        checkedTrackColor = pick(checkedTrack, 1),
        checkedBorderColor = pick(checkedBorder, 2),
        checkedIconColor = pick(checkedIcon, 3),
        uncheckedThumbColor = pick(uncheckedThumb, 4),
        uncheckedTrackColor = pick(uncheckedTrack, 5),
    )
}

// ---- text fields ----

/** OutlinedTextField(value, onValueChange, ...) with the slots the Java gives; the others at their defaults. */
@Composable
fun outlinedTextField(
    value: String,
    onValueChange: Any,
    modifier: Any?,
    placeholder: Any?,
    leadingIcon: Any?,
    trailingIcon: Any?,
    keyboardOptions: Any?,
    singleLine: Boolean,
    shape: Any?,
    colors: Any?,
) {
    OutlinedTextField(
        value = value,
        onValueChange = lambda<(String) -> Unit>(onValueChange),
        modifier = modifier(modifier),
        placeholder = lambda<(@Composable () -> Unit)?>(placeholder),
        leadingIcon = lambda<(@Composable () -> Unit)?>(leadingIcon),
        trailingIcon = lambda<(@Composable () -> Unit)?>(trailingIcon),
        keyboardOptions = (keyboardOptions as textfield.SearchKeyboardOptions?)?.real ?: KeyboardOptions.Default,
        singleLine = singleLine,
        shape = shape(shape) ?: OutlinedTextFieldDefaults.shape,
        colors = colors as TextFieldColors? ?: OutlinedTextFieldDefaults.colors(),
    )
}

/** OutlinedTextFieldDefaults.colors(focusedBorderColor, cursorColor, unfocusedBorderColor). */
@Composable
fun outlinedTextFieldColors(focusedBorder: Long, cursor: Long, unfocusedBorder: Long): TextFieldColors =
    OutlinedTextFieldDefaults.colors(
        focusedBorderColor = color(focusedBorder),
        cursorColor = color(cursor),
        unfocusedBorderColor = color(unfocusedBorder),
    )

// ---- dividers and progress ----

/** HorizontalDivider(modifier, color = color) at the default thickness. */
@Composable
fun divider(modifier: Any?, color: Long) {
    HorizontalDivider(modifier = modifier(modifier), color = color(color))
}

/** LinearProgressIndicator(progress, modifier) with the default colours, cap and gap. */
@Composable
fun linearProgress(progress: Any, modifier: Any?) {
    LinearProgressIndicator(progress = lambda<() -> Float>(progress), modifier = modifier(modifier))
}

/** Indeterminate LinearProgressIndicator(modifier, color, trackColor). */
@Composable
fun linearProgressIndeterminate(modifier: Any?, color: Long, trackColor: Long) {
    LinearProgressIndicator(modifier = modifier(modifier), color = color(color), trackColor = color(trackColor))
}

/** Indeterminate CircularProgressIndicator(modifier, color). */
@Composable
fun circularProgress(modifier: Any?, color: Long) {
    CircularProgressIndicator(modifier = modifier(modifier), color = color(color))
}
