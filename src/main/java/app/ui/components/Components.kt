/*
 * Three small Compose pieces shared by the app's screens: a button filled with the accent colour,
 * a title row with an optional subtitle and trailing slot, and an icon centred on a faint circle
 * of its own tint. None of them holds state. Each draws only from the arguments and callbacks the
 * caller passes, so recomposing with new arguments redraws it.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui.theme.AccentColor

/** Full-width filled accent button. */
@Composable
fun ActionButton(label: String, onClick: () -> Any?, modifier: Modifier = Modifier) {
    // The click lambda adapts any () -> Any? to Button's Unit callback and drops its result. The
    // content colour is black, so labels contrast with the accent fill.
    Button(
        onClick = { onClick() },
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(containerColor = AccentColor, contentColor = Color.Black)
    ) {
        Text(label, style = MaterialTheme.typography.labelLarge)
    }
}

/** Card title with an optional subtitle and trailing content. */
@Composable
fun CardTitle(title: String, subtitle: String?, trailing: (@Composable () -> Unit)?) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f lets the text column take all the free width, which pushes the trailing
        // content to the row's end.
        Column(Modifier.weight(1f)) {
            Text(title, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.titleMedium)
            if (subtitle != null) {
                Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
        }
        // With no trailing content the row is only the text column.
        trailing?.invoke()
    }
}

/** An icon on a tinted circle of [size] dp. */
@JvmName("CircleIcon")
@Composable
fun CircleIcon(icon: ImageVector, tint: Color, size: Int, modifier: Modifier = Modifier) {
    // Size comes first, then clip, then background, so the background is cut to the circle. The
    // tint is drawn at 15% alpha behind the full-strength icon.
    Box(
        modifier.size(size.dp).clip(CircleShape).background(tint.copy(alpha = 0.15f)),
        contentAlignment = Alignment.Center
    ) {
        // The icon is half the circle, using integer division: size 40 gives 20 dp, and size 41
        // also gives 20 dp.
        Icon(icon, null, Modifier.size((size / 2).dp), tint = tint)
    }
}
