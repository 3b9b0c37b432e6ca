package runtime

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Real Compose UI, called by the Java composable with the wrapped composer. */
@Composable
fun TapText(text: String, onClick: () -> kotlin.Unit) {
    BasicText(text, Modifier.testTag("taps").clickable(onClick = onClick))
}
