/*
 * Builds the settings screens of the app and the Compose pieces they share: cards, headers, toggle
 * and slider rows, a collapsible block and chip selectors. The file-level JvmName fixes the class
 * name that Java callers such as SettingsListRow and ElementsKt use. Screens take a SettingsStore
 * and a config state from rememberSettings or remember them directly. They hand these to card
 * content objects that run inside LsfgCard through runtime.ComposableWrapper. The string helpers
 * and sectionHeader take the Composer as a parameter, so Java code holding a composer can call
 * them.
 */
@file:JvmName("ComposeElementsKt")
@file:OptIn(InternalComposeApi::class, ExperimentalLayoutApi::class)

package app.ui.settings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.AppTarget
import app.ui.CardSectionContent
import app.ui.EnhancementMode
import app.ui.components.CardTitle
import app.ui.status.Status
import app.ui.theme.AccentColor
import benchmark.BenchmarkTask
import lsfg.settings.ColorPreset
import lsfg.settings.ConfigItem
import lsfg.settings.FramegenStage
import lsfg.settings.NpuPreset
import lsfg.settings.OverlayMode
import lsfg.settings.UpscaleMethod
import java.util.Locale

// The shared components of the main screen. Java reaches them as ComposeElementsKt and ElementsKt.

/** stringResource(id), read through the composer that the Java caller holds. */
fun stringResource(id: Int, composer: Composer): String {
    // Consuming LocalConfiguration registers a read of the configuration, so a change such as a
    // new locale recomposes the caller and the string is looked up again.
    composer.consume(LocalConfiguration)
    return composer.consume(LocalContext).resources.getString(id)
}

/** stringResource(id, *args), read through the composer that the Java caller holds. */
fun stringResourceWithArgs(id: Int, args: Array<Any?>, composer: Composer): String {
    // This makes the same configuration read as stringResource. The array is spread into getString
    // as format arguments: a %1$d placeholder with args [3] yields 3.
    composer.consume(LocalConfiguration)
    return composer.consume(LocalContext).resources.getString(id, *args)
}

/**
 * The lambda is kept as a value so that sectionHeader can invoke it with an explicit composer and
 * changed flags instead of through a composable call.
 */
private val subHeading: @Composable (String) -> Unit = { title -> SubHeading(title) }

/** Small sub-heading; the caller passes the changed flags first (its restart block is WrapperLambda mode 1). */
@Suppress("UNCHECKED_CAST")
fun sectionHeader(changed: Int, composer: Composer, title: String) {
    (subHeading as androidx.compose.runtime.internal.ComposableLambda).invoke(title, composer, changed)
}

@Composable
private fun SubHeading(title: String) {
    // Upper-casing uses Locale.ROOT, so the heading does not change with the device language; for
    // example, a Turkish locale would otherwise turn i into a dotted capital.
    Text(
        title.uppercase(Locale.ROOT),
        modifier = Modifier.padding(top = 8.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelSmall
    )
}

/** Card title (the same as app.ui.components.CardTitle). */
@Composable
fun SectionHeader(title: String, subtitle: String?, trailing: (@Composable () -> Unit)?) {
    // This only delegates, so both names render the same row.
    CardTitle(title, subtitle, trailing)
}

/** The app's card: a rounded container holding a column of [content]. */
@Composable
fun LsfgCard(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    padded: Boolean = true,
    content: @Composable ColumnScope.() -> Unit
) {
    // fillMaxWidth is appended to the caller's modifier, so every card spans the available width.
    Card(
        modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainer)
    ) {
        // When padded is false, the 16 dp inset is dropped, for content that lays out its own
        // margins.
        Column(if (padded) Modifier.padding(16.dp) else Modifier) {
            // The title block and its 8 dp gap appear only when title is non-null; a subtitle
            // without a title is not shown.
            if (title != null) {
                CardTitle(title, subtitle, null)
                Spacer(Modifier.size(8.dp))
            }
            content()
        }
    }
}

/** Screen header: back arrow and title. */
@Composable
fun ScreenHeader(title: String, onBack: () -> Any?, subtitle: String?, actions: (@Composable () -> Unit)?) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // onBack's result is discarded; the lambda adapts it to IconButton's Unit callback.
        IconButton(onClick = { onBack() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
        }
        // The weighted column fills the space between the back arrow and any actions, so the
        // actions sit at the row's end.
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            if (subtitle != null) {
                Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
        }
        actions?.invoke()
    }
}

/** Outlined button whose content is CardSectionContent's default kind (optional icon and label). */
@Composable
fun textButton(label: String, onClick: () -> Any?, modifier: Modifier = Modifier, icon: ImageVector? = null, enabled: Boolean = true) {
    OutlinedButton(onClick = { onClick() }, modifier = modifier, enabled = enabled) {
        // CardSectionContent with kind 2 draws the icon and label inside the button's RowScope,
        // passed as this, with changed flags 0.
        runtime.ComposableWrapper.call(CardSectionContent(icon, 2, label), this, currentComposer, 0)
    }
}

/** Start and Stop buttons of the session card; Start is enabled when [ready]. */
@Composable
fun sessionControls(ready: Boolean, onStart: () -> Any?, onStop: () -> Any?, modifier: Modifier?) {
    // A null modifier falls back to Modifier. Both buttons take weight 1f, so they split the row
    // evenly with an 8 dp gap.
    Row((modifier ?: Modifier).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(
            onClick = { onStart() },
            modifier = Modifier.weight(1f),
            enabled = ready,
            colors = ButtonDefaults.buttonColors(containerColor = AccentColor, contentColor = Color.Black)
        ) {
            Text("Start", style = MaterialTheme.typography.labelLarge)
        }
        // Stop has no enabled flag, so it can be pressed whatever ready is.
        OutlinedButton(onClick = { onStop() }, modifier = Modifier.weight(1f)) {
            Text("Stop", style = MaterialTheme.typography.labelLarge)
        }
    }
}

/** Small rounded label coloured by [status]. */
@Composable
fun statusChip(title: String, status: Status, modifier: Modifier?) {
    // The when covers the four Status values without an else. The chosen colour tints both the
    // text and its background.
    val color = when (status) {
        Status.Good -> AccentColor
        Status.Warn -> Color(0xFFFFC247)
        Status.Bad -> MaterialTheme.colorScheme.error
        Status.Neutral -> MaterialTheme.colorScheme.onSurfaceVariant
    }
    Text(
        title,
        modifier = (modifier ?: Modifier)
            .background(color.copy(alpha = 0.15f), RoundedCornerShape(50))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = color,
        style = MaterialTheme.typography.labelSmall
    )
}

/** Row with an icon, a title, a subtitle and a Switch. */
@Composable
fun settingToggle(icon: ImageVector?, title: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Any?, modifier: Modifier?) {
    Row(
        (modifier ?: Modifier).fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without an icon, both the 20 dp icon and the 12 dp spacer are skipped, so the text
        // starts at the row's edge.
        if (icon != null) {
            Icon(icon, null, Modifier.size(20.dp), tint = AccentColor)
            Spacer(Modifier.width(12.dp))
        }
        // Weight 1f pushes the Switch to the row's end and lets long titles wrap rather than
        // squeeze it.
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.bodyMedium)
            Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
        // The Switch shows only what checked says; a toggle calls onCheckedChange, and it moves
        // only once the caller passes the new checked value.
        Switch(
            checked = checked,
            onCheckedChange = { onCheckedChange(it) },
            colors = SwitchDefaults.colors(checkedThumbColor = AccentColor, checkedTrackColor = AccentColor.copy(alpha = 0.4f))
        )
    }
}

/** Slider row: title, current value label, description and the slider over [range]. */
@Composable
fun SliderSettingRow(
    title: String,
    valueLabel: String,
    description: String,
    value: Float,
    onValueChange: (Float) -> Any?,
    range: ClosedFloatingPointRange<Float>,
    steps: Int,
    icon: ImageVector?,
    modifier: Modifier?
) {
    Column((modifier ?: Modifier).fillMaxWidth().padding(vertical = 4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                Icon(icon, null, Modifier.size(20.dp), tint = AccentColor)
                Spacer(Modifier.width(12.dp))
            }
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
            // The label comes from the caller and is not derived from value, so the caller must
            // keep the two in step while dragging.
            Text(valueLabel, color = AccentColor, style = MaterialTheme.typography.labelLarge)
        }
        Text(description, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        // steps counts the stops between the two ends. A range of 0f..4f with steps 3 allows 0, 1,
        // 2, 3 and 4, and steps 0 makes the slider continuous.
        Slider(
            value = value,
            onValueChange = { onValueChange(it) },
            valueRange = range,
            steps = steps,
            colors = SliderDefaults.colors(thumbColor = AccentColor, activeTrackColor = AccentColor)
        )
    }
}

/** Collapsible block: a clickable title that shows or hides [content]. */
@Composable
fun ExpandableSection(title: String, initiallyExpanded: Boolean, content: @Composable () -> Unit) {
    // rememberSaveable keeps the open state across activity recreation such as rotation.
    // initiallyExpanded is read only on first composition, so later changes to it have no effect.
    var expanded by rememberSaveable { mutableStateOf(initiallyExpanded) }
    Column(Modifier.fillMaxWidth()) {
        Text(
            (if (expanded) "\u25be " else "\u25b8 ") + title,
            modifier = Modifier.fillMaxWidth().clickable { expanded = !expanded }.padding(vertical = 8.dp),
            color = AccentColor,
            style = MaterialTheme.typography.labelLarge
        )
        // When hidden, the content leaves the composition after the exit animation, so any state
        // it remembers is lost unless it is saveable.
        AnimatedVisibility(expanded) {
            Column { content() }
        }
    }
}

@Composable
private fun <T> Choices(values: List<T>, selected: T, label: (T) -> String, onChange: (T) -> Any?) {
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (value in values) {
            FilterChip(
                selected = value == selected,
                onClick = { onChange(value) },
                label = { Text(label(value)) }
            )
        }
    }
}

/**
 * Turns an enum name into a label: SHARPEN_COLOR becomes sharpen_color, then the parts sharpen and
 * color, then Sharpen Color. A name without underscores only gets a capital first letter.
 */
private fun title(name: String): String =
    name.lowercase(Locale.ROOT).split('_').joinToString(" ") { it.replaceFirstChar { c -> c.uppercase(Locale.ROOT) } }

/** Drawer edge selector. */
@Composable
fun alignmentSelector(value: ConfigItem, onChange: (ConfigItem) -> Any?) {
    // The chips follow the enum's declaration order, as every selector here built on values()
    // does.
    Choices(ConfigItem.values().toList(), value, { title(it.name) }, onChange)
}

/** Post-processing stage selector (before or after frame generation). */
@Composable
fun modeSelector(value: FramegenStage, onChange: (FramegenStage) -> Any?) {
    Choices(FramegenStage.values().toList(), value, { title(it.name) }, onChange)
}

/** CPU colour preset selector. */
@Composable
fun FilterSelector(value: ColorPreset, onChange: (ColorPreset) -> Any?) {
    Choices(ColorPreset.values().toList(), value, { title(it.name) }, onChange)
}

/** Overlay mode selector; choosing DRAWER asks for confirmation first. */
@Composable
fun TopBar(value: OverlayMode, onChange: (OverlayMode) -> Any?) {
    // This flag opens the drawer confirmation dialog. It starts false and is held as Any?, so the
    // check below compares it with true.
    val confirm = remember { mutableStateOf<Any?>(false) }
    // For DRAWER, onChange is not reached from the chip; the dialog's confirm button runs the kind
    // 9 task with onChange and the flag. Other modes go through the kind 6 task with onChange.
    Choices(OverlayMode.values().toList(), value, { title(it.name) }) { mode ->
        if (mode == OverlayMode.DRAWER) BenchmarkTask(value, 7, confirm).invoke() else BenchmarkTask(value, 6, onChange).invoke()
    }
    // The dialog is composed while the flag is true; dismissing it or pressing Cancel sets the
    // flag back to false.
    if (confirm.value == true) {
        AlertDialog(
            onDismissRequest = { confirm.value = false },
            confirmButton = { TextButton(onClick = { BenchmarkTask(onChange, 9, confirm).invoke() }) { Text("Switch") } },
            dismissButton = { TextButton(onClick = { confirm.value = false }) { Text("Cancel") } },
            title = { Text("Switch to the drawer?") },
            text = { Text("The overlay then shows a settings drawer at the chosen edge instead of the floating button.") }
        )
    }
}

/** NPU preset selector. */
@Composable
fun showModeSelector(value: NpuPreset, onChange: (NpuPreset) -> Any?) {
    Choices(NpuPreset.values().toList(), value, { title(it.name) }, onChange)
}

/** The methods of one GPU category; all categories share one selected method. */
@Composable
fun upscalerSelector(category: EnhancementMode, value: UpscaleMethod, onChange: (UpscaleMethod) -> Any?) {
    // Methods are grouped by their index. SCALING lists indexes 0 to 7, ENHANCEMENT lists 8 to 11
    // and SHARPEN_COLOR lists 12 to 15. A method with index 9 therefore appears only under
    // ENHANCEMENT, and an index above 15 under none.
    val range = when (category) {
        EnhancementMode.SCALING -> 0..7
        EnhancementMode.ENHANCEMENT -> 8..11
        EnhancementMode.SHARPEN_COLOR -> 12..15
    }
    // Every category receives the one shared value, so a chip is highlighted only in the category
    // whose range holds that method's index.
    Choices(UpscaleMethod.values().filter { it.index in range }, value, { title(it.name) }, onChange)
}

/** A row of the target-app picker. */
@Composable
fun AppRow(app: AppTarget, onClick: () -> Any?) {
    // clickable comes before padding, so the 10 dp margins above and below also respond to taps.
    Column(Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 10.dp)) {
        Text(app.label, style = MaterialTheme.typography.bodyMedium)
        Text(app.packageName, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    }
}

// ---- app-list screens ----

/** app_picker: the launcher apps (ListLoadJob), a LazyColumn filled by LauncherCallback kind 0. */
@Composable
fun InstalledAppsScreen(nav: androidx.navigation.NavHostController) {
    val context = LocalContext.current
    // Remembering the store means one SettingsStore serves the screen across recompositions
    // instead of a new one each time.
    val store = androidx.compose.runtime.remember { lsfg.settings.SettingsStore(context) }
    // mutableStateListOf makes the list observable, so filling it recomposes the screen.
    val apps = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateListOf<AppTarget>() }
    val loading = androidx.compose.runtime.remember { mutableStateOf(true) }
    // With the Unit key, the load starts once when the screen enters composition and is cancelled
    // when it leaves. loading starts true, so the placeholder shows until the job sets it
    // otherwise.
    androidx.compose.runtime.LaunchedEffect(Unit) { app.ui.ListLoadJob(apps, context, loading).run() }
    Column(Modifier.padding(horizontal = 20.dp)) {
        ScreenHeader("Target app", { nav.popBackStack() }, "Choose the app to capture", null)
        if (loading.value) {
            Text("Loading apps\u2026", color = MaterialTheme.colorScheme.onSurfaceVariant)
        } else {
            // Reading apps here subscribes this branch to the list. Any later change recomposes it
            // and takes a fresh copy for the rows.
            val list = apps.toList()
            androidx.compose.foundation.lazy.LazyColumn(Modifier.fillMaxWidth()) {
                app.ui.LauncherCallback(list, store, nav, 0).invoke(lazy.LazyListScopeWrapper(this))
            }
        }
    }
}

/** The app search field's clear button, shown while the query is not empty. */
@Composable
fun ClearSearchButton(query: androidx.compose.runtime.MutableState<Any?>) {
    // The state is untyped but must hold a String, or the cast throws. The button vanishes once
    // the query is empty, including right after its own click.
    if ((query.value as String).isNotEmpty()) {
        IconButton(onClick = { query.value = "" }) {
            Icon(Icons.Filled.Clear, "Clear search")
        }
    }
}

/** NPU post-processing settings (the NPU tab of the frame generation screen). */
@Composable
fun NpuScreen(nav: androidx.navigation.NavHostController) {
    val (store, configState) = app.ui.rememberSettings()
    // runCatching turns any Throwable from the native call into false. remember makes the call
    // once per composition of this screen, so availability is not re-checked while it stays shown.
    val available = remember { runCatching { com.welritia.android.session.NativeBridge.isNpuAvailable() }.getOrDefault(false) }
    // A failing summary call leaves an empty summary.
    val summary = remember { runCatching { com.welritia.android.session.NativeBridge.getNpuSummary() }.getOrDefault("") }
    LsfgCard { runtime.ComposableWrapper.call(app.ui.StrengthSliderCard(available, summary, store, configState), this, currentComposer, 0) }
}

/** GPU and CPU post-processing settings (the picture tab of the frame generation screen). */
@Composable
fun showPictureSettings(nav: androidx.navigation.NavHostController) {
    val (store, configState) = app.ui.rememberSettings()
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // One card type draws both cards. Kinds 4 and 5 give the two cards, each from the same
        // store and config state.
        LsfgCard { runtime.ComposableWrapper.call(app.ui.SessionCardContent(store, configState, 4), this, currentComposer, 0) }
        LsfgCard { runtime.ComposableWrapper.call(app.ui.SessionCardContent(store, configState, 5), this, currentComposer, 0) }
    }
}

/** The tutorial route: the steps from setup to a running session. */
@Composable
fun CapabilityScreen(nav: androidx.navigation.NavHostController) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Back runs NavigateAction with kind 14 rather than popping the back stack directly.
        ScreenHeader("Tutorial", app.ui.NavigateAction(nav, 14), null, null)
        LsfgCard {
            // The steps are fixed English text and are not read from string resources.
            for (step in listOf(
                "1. Read and accept the legal notice.",
                "2. Pick the Lossless.dll of your Lossless Scaling installation; its shaders are extracted once.",
                "3. Choose the target app and how its screen is captured.",
                "4. Press Start: the target app opens with the overlay on top.",
                "5. Use the overlay's button or drawer to change frame generation while playing."
            )) {
                Text(step, Modifier.padding(vertical = 4.dp), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/**
 * The dll screen: the shader card (name, status, progress, outcome, pick error), the picker (OpenDocument
 * into DllPickResultHandler kind 0, Reload) and ShaderSetupJob, which runs whenever a URI is set.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ExtractionScreen(nav: androidx.navigation.NavHostController) {
    val context = LocalContext.current
    // The store gets the application context rather than this screen's activity context.
    val store = androidx.compose.runtime.remember { lsfg.settings.SettingsStore(context.applicationContext) }
    val config = app.ui.OverlayRefresher.state(store)
    // config is the remember key, so a config object that differs from the last one produces a new
    // ConfigState.
    val configState = androidx.compose.runtime.remember(config) { content.ConfigState(config) }
    // These three states start null and are shared by the pick handler, the setup job and the
    // cards. extractionState and uriState are cast below to their typed forms, so they must only
    // ever hold an ExtractionState and a Uri, or null.
    val extractionState = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(null) }
    val uriState = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(null) }
    val errorState = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(null) }
    // Remembered per context and store, so the launcher keeps delivering to one handler bound to
    // the same three states.
    val pickResult = androidx.compose.runtime.remember(context, store) {
        app.ui.DllPickResultHandler(context, store, errorState, uriState, extractionState, 0)
    }
    // OpenDocument hands the chosen document's Uri to pickResult, or null if the picker is
    // cancelled.
    val launcher = androidx.activity.compose.rememberLauncherForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.OpenDocument()
    ) { pickResult(it) }
    // The effect is keyed on the URI, so each new value cancels a running setup job and starts one
    // for that value. The first composition also runs it once, while the URI is still null.
    androidx.compose.runtime.LaunchedEffect(uriState.value) {
        app.ui.ShaderSetupJob(
            store,
            uriState as androidx.compose.runtime.MutableState<android.net.Uri?>,
            extractionState as androidx.compose.runtime.MutableState<app.ui.ExtractionState>,
            context
        ).run()
    }
    Column(
        Modifier.fillMaxWidth().verticalScroll(androidx.compose.foundation.rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        ScreenHeader("Lossless.dll and shaders", { nav.popBackStack() }, null, null)
        // Keyed on configState, so the shader card content is rebuilt whenever the config state is
        // replaced.
        val card = androidx.compose.runtime.remember(configState) {
            app.ui.ShaderCardContent(Icons.Filled.Settings, app.ui.theme.MaterialColors.primary, configState, extractionState, errorState)
        }
        LsfgCard { runtime.ComposableWrapper.call(card, this, currentComposer, 0) }
        // The picker is rebuilt when either the launcher or the config state changes, and keeps
        // the same store and states.
        val picker = androidx.compose.runtime.remember(launcher, configState) {
            app.ui.DllPickerSection(launcher, configState, store, extractionState, uriState)
        }
        LsfgCard { runtime.ComposableWrapper.call(picker, this, currentComposer, 0) }
    }
}
