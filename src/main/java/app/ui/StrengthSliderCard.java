/*
 * Draws the body of a tuning card inside a LsfgCard column. The body is a section header, an
 * on/off toggle, a preset selector, a strength slider and an expandable advanced section.
 * Displayed values are read from the LsfgConfig in settingsState. Each change goes through a
 * handler that wraps the SettingsStore and is cached in the composer, rebuilt only when a
 * different store instance is passed. The highlighted flag picks the toggle's subtitle and also
 * gates whether the toggle can appear checked.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.State;
import runtime.CompositionLocalKey;

import com.welritia.android.R;

public final class StrengthSliderCard implements Function3 {
    /**
     * When false, the toggle always shows as unchecked, whatever the stored enabled flag says.
     */
    public final boolean highlighted;
    /**
     * Inserted as the single format argument of both toggle subtitles.
     */
    public final String label;
    public final lsfg.settings.SettingsStore settings;
    /**
     * Read through getValue several times per pass. Reading State during composition subscribes
     * this lambda, so a new config value recomposes it.
     */
    public final State settingsState;

    public StrengthSliderCard(boolean z, String str, lsfg.settings.SettingsStore settingsStore, androidx.compose.runtime.MutableState mutableState) {
        this.highlighted = z;
        this.label = str;
        this.settings = settingsStore;
        this.settingsState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope LsfgCard = (androidx.compose.foundation.layout.ColumnScope) obj;
        runtime.Composer composer2 = (runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(LsfgCard, "$this$LsfgCard");
        // Nothing changed and the composer may skip this group
        if ((intValue & 17) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        } else {
            app.ui.settings.ComposeElementsKt.SectionHeader(app.ui.settings.ComposeElementsKt.stringResource(R.string.text_fsr_tuning, composer2), null, null, composer2, 48);
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, 4), composer2, 0);
            ImageVector toggleIcon = CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
            String toggleTitle = app.ui.settings.ComposeElementsKt.stringResource(R.string.text_fsr_toggle_mode, composer2);
            String toggleSubtitle;
            // The two subtitle lookups use distinct replace-group keys, so flipping highlighted
            // swaps their slots cleanly.
            if (this.highlighted) {
                composer2.startReplaceGroup(-1953934526);
                toggleSubtitle = app.ui.settings.ComposeElementsKt.stringResourceWithArgs(R.string.text_fsr_toggle_mode_enabled, new Object[]{this.label}, composer2);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-1953823360);
                toggleSubtitle = app.ui.settings.ComposeElementsKt.stringResourceWithArgs(R.string.text_fsr_toggle_mode_disabled, new Object[]{this.label}, composer2);
                composer2.end(false);
            }
            // Both conditions must hold. For example, a stored enabled flag of true with
            // highlighted false shows the toggle unchecked.
            boolean checked = ((lsfg.settings.LsfgConfig) this.settingsState.getValue()).npuPostProcessingEnabled && this.highlighted;
            composer2.startReplaceGroup(-2141229535);
            boolean settingsChanged = composer2.changedInstance(this.settings);
            Object toggleHandler = composer2.rememberedValue();
            // Sentinel for a never-written slot. The three handler caches below compare against
            // it.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Rebuilt only when a different settings instance arrives; otherwise the handler from
            // the first composition is reused.
            if (settingsChanged || toggleHandler == empty) {
                toggleHandler = new NpuToggle(this.settings, this.highlighted);
                composer2.updateRememberedValue(toggleHandler);
            }
            Function1 onToggle = (Function1) toggleHandler;
            composer2.end(false);
            app.ui.settings.ComposeElementsKt.settingToggle(toggleIcon, toggleTitle, toggleSubtitle, checked, onToggle, null, composer2, 0);
            CompositionLocalKey colorSchemeLocal = material.ThemeLocals.local;
            material.Material3.HorizontalDivider(null, 0.0F, ((material.ThemeColors) composer2.consume(colorSchemeLocal)).outlineVariant, composer2, 0);
            lsfg.settings.NpuPreset preset = ((lsfg.settings.LsfgConfig) this.settingsState.getValue()).npuPostProcessingPreset;
            composer2.startReplaceGroup(-2141218224);
            boolean presetSettingsChanged = composer2.changedInstance(this.settings);
            Object presetHandler = composer2.rememberedValue();
            if (presetSettingsChanged || presetHandler == empty) {
                // Binder code 26 is the callback the preset selector calls with the chosen preset.
                presetHandler = new com.welritia.android.session.SettingsBinder(this.settings, 26);
                composer2.updateRememberedValue(presetHandler);
            }
            Function1 onPresetSelected = (Function1) presetHandler;
            composer2.end(false);
            app.ui.settings.ComposeElementsKt.showModeSelector(preset, onPresetSelected, composer2, 0);
            float gap = 8;
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, gap), composer2, 0);
            material.Material3.HorizontalDivider(null, 0.0F, ((material.ThemeColors) composer2.consume(colorSchemeLocal)).outlineVariant, composer2, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, gap), composer2, 0);
            String strengthTitle = app.ui.settings.ComposeElementsKt.stringResource(R.string.strength, composer2);
            // The percent text truncates toward zero. For example, npuAmount 0.456 gives 45.6,
            // cast to 45 and shown as 45%.
            String strengthValue = (int) (((lsfg.settings.LsfgConfig) this.settingsState.getValue()).npuAmount * 100.0F) + "%";
            String strengthHint = app.ui.settings.ComposeElementsKt.stringResource(R.string.text_strength_hint_npu, composer2);
            float amount = ((lsfg.settings.LsfgConfig) this.settingsState.getValue()).npuAmount;
            // The slider range is 0 to 1, matching the stored amount that the label above scales
            // by 100.
            ClosedFloatingPointRange range = RangesKt.rangeTo(0.0F, 1.0F);
            ImageVector sliderIcon = EditKt.getEdit(Icons.Filled.INSTANCE);
            composer2.startReplaceGroup(-2141194782);
            boolean amountSettingsChanged = composer2.changedInstance(this.settings);
            Object amountHandler = composer2.rememberedValue();
            if (amountSettingsChanged || amountHandler == empty) {
                // Binder code 27 is the callback the slider calls with each new amount.
                amountHandler = new com.welritia.android.session.SettingsBinder(this.settings, 27);
                composer2.updateRememberedValue(amountHandler);
            }
            Function1 onAmountChanged = (Function1) amountHandler;
            composer2.end(false);
            app.ui.settings.ComposeElementsKt.SliderSettingRow(strengthTitle, strengthValue, strengthHint, amount, onAmountChanged, range, 9, sliderIcon, null, composer2, 1572864);
            // The cast back to androidx.compose.runtime.MutableState holds because the constructor accepts only that type for
            // settingsState.
            app.ui.settings.ComposeElementsKt.ExpandableSection(app.ui.settings.ComposeElementsKt.stringResource(R.string.text_advanced_settings, composer2), false, runtime.ComposableWrapper.remember(1387525153, new SliderSection(this.settings, (androidx.compose.runtime.MutableState) this.settingsState, 1), composer2), composer2, 384);
            return kotlin.Unit.INSTANCE;
        }
    }
}
