package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.content.Context
import app.ui.components.ActionButton
import app.ui.components.CardTitle
import app.ui.components.CircleIcon
import app.ui.icons.SessionIcon
import app.ui.theme.AccentColor
import benchmark.Completed
import benchmark.Failed
import com.welritia.android.session.SessionActions
import lsfg.settings.LsfgConfig
import java.util.Locale

/**
 * Card bodies selected by [kind]; [data] carries the value the chosen body needs.
 */
class SettingsCardContent(
    private val kind: Int,
    private val data: Any?
) {
    @Composable
    fun ColumnScope.Content() {
        // The kind picks the body, and data must hold that body's type or the cast throws
        // ClassCastException. Any kind outside 0 to 4 is treated as pacing.
        when (kind) {
            0 -> HowItWorksCardContent(data as Context)
            1 -> CompletedCardContent(data as Completed)
            2 -> FailedCardContent(data as Failed)
            3 -> TextCardContent(data as String)
            4 -> BuiltDetailsCardContent(data as @Composable () -> Unit)
            else -> PacingCardContent(data as State<LsfgConfig>)
        }
    }

    @Composable
    private fun HowItWorksCardContent(context: Context) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CircleIcon(SessionIcon, AccentColor, 40)
            Spacer(Modifier.width(12.dp))
            // Weight 1 gives the text all the width left after the icon and spacer, so long text
            // wraps instead of overflowing the row.
            Column(Modifier.weight(1f)) {
                Text(
                    stringResource(2131230733),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        Spacer(Modifier.height(12.dp))
        val label = stringResource(2131230732)
        // Keyed on context, so the click handler is built once and rebuilt only when the context
        // changes.
        val onClick: () -> Unit = remember(context) { SessionActions(context, 2) }
        ActionButton(label, onClick, Modifier.fillMaxWidth())
    }

    @Composable
    private fun CompletedCardContent(completed: Completed) {
        Text(stringResource(2131230739), style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(8.dp))
        // Only the file's name is shown, not its path.
        Text(
            stringResource(2131230740, completed.reportFile.name),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }

    @Composable
    private fun FailedCardContent(failed: Failed) {
        Text(
            stringResource(2131230743, failed.message),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    @Composable
    private fun TextCardContent(text: String) {
        Text("IMPORTANT", color = AccentColor, style = MaterialTheme.typography.labelSmall)
        Spacer(Modifier.height(8.dp))
        Text(
            text,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    @Composable
    private fun BuiltDetailsCardContent(content: @Composable () -> Unit) {
        Column {
            content()
        }
    }

    @Composable
    private fun PacingCardContent(config: State<LsfgConfig>) {
        CardTitle(stringResource(2131230975), null, null)
        Spacer(Modifier.height(4.dp))
        Text(
            "Pacing controls timing of generated frames \u2014 preset, VSYNC alignment and FPS cap. Full pacing tuning is only available in the in-game overlay (advanced EMA/slack/queue sliders).",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(Modifier.height(8.dp))
        // Preset enum name shown with only its first letter capitalised
        val preset = config.value.pacingPreset.name.lowercase(Locale.ROOT)
            .replaceFirstChar { it.uppercase(Locale.ROOT) }
        Text(
            "Current preset: " + preset + " \u00b7 VSYNC-aligned: " +
                (if (config.value.vsyncAlignmentEnabled) "on" else "off") + " \u00b7 FPS cap: " +
                (if (config.value.targetFpsCap > 0) config.value.targetFpsCap.toString() else "none"),
            color = AccentColor,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
