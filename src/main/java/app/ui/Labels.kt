package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// The fixed labels the Java composables pass to buttons, chips and fields (composable lambda singletons).

private fun rowLabel(key: Int, text: String): runtime.ComposableWrapper = runtime.ComposableWrapper(key, { _: RowScope, c: androidx.compose.runtime.Composer, ch: Int -> labelBody(text, c, ch) }, true)

private fun label(key: Int, text: String): runtime.ComposableWrapper = runtime.ComposableWrapper(key, { c: androidx.compose.runtime.Composer, ch: Int -> labelBody(text, c, ch) }, true)

private fun labelBody(text: String, composer: androidx.compose.runtime.Composer, changed: Int) {
    // Called as the real ComposableLambda: a cast to Function3 would fail Kotlin's arity check (it implements Function2 first).
    (labelText as androidx.compose.runtime.internal.ComposableLambda).invoke(text, composer, 0)
}

private val labelText: @Composable (String) -> Unit = { text -> Text(text) }

private val searchIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, null) }

object ButtonLabels {
    /** "Share" in the crash dialog. */
    @JvmField val shareCrashReportLabel: runtime.ComposableWrapper = rowLabel(0x51a7e001, "Share")
    /** "Dismiss" in the tutorial prompt. */
    @JvmField val tutorialDismissLabel: runtime.ComposableWrapper = rowLabel(0x51a7e002, "Dismiss")
}

object DrawerSwitchLabels {
    /** Confirm button of the "switch the overlay to the drawer" dialog. */
    @JvmField val switchLabel: runtime.ComposableWrapper = rowLabel(0x51a7e003, "Switch")
}

object CaptureChipLabels {
    @JvmField val mediaProjectionLabel: runtime.ComposableWrapper = label(0x51a7e004, "MediaProjection")
    @JvmField val shizukuLabel: runtime.ComposableWrapper = label(0x51a7e005, "Shizuku")
    @JvmField val rootLabel: runtime.ComposableWrapper = label(0x51a7e006, "Root")
}

object DllPickerLambdas {
    /** Label of the button that picks Lossless.dll. */
    @JvmField val pickButtonContent: runtime.ComposableWrapper = rowLabel(0x51a7e007, "Pick Lossless.dll")
}

/** Search field of the auto-overlay app list: placeholder and leading icon. */
object SearchFieldLabels {
    @JvmField val placeholder: runtime.ComposableWrapper = label(0x51a7e008, "Search apps")
    @JvmField val leadingIcon: runtime.ComposableWrapper = runtime.ComposableWrapper(0x51a7e009, { c: androidx.compose.runtime.Composer, ch: Int -> (searchIcon as androidx.compose.runtime.internal.ComposableLambda).invoke(c, ch) }, true)
}

/** Accept button label of the legal screen. */
object LegalLabels {
    @JvmField val acceptLabel: runtime.ComposableWrapper = rowLabel(0x51a7e00a, "Accept")
}
