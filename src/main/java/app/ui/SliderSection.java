/*
 * Composes one of three slider groups chosen by section, each reading current values from the
 * LsfgConfig in config and writing changes through handlers built over store. Section 0 shows
 * gpuSharpness and gpuStrength, section 1 shows npuRadius and npuUpscaleFactor, and any other
 * value shows cpuSaturation, cpuVibrance and cpuVignette. Handlers are cached in the composer's
 * remembered slots and rebuilt only when the slot is still empty or a different store instance is
 * seen. Sliders within a group are separated by an 8 unit spacer, a divider and another 8 unit
 * spacer.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.ui.settings.ComposeElementsKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;
import runtime.CompositionLocalKey;

import com.welritia.android.session.SettingsBinder;
import lsfg.settings.LsfgConfig;
import lsfg.settings.SettingsStore;

import java.util.Arrays;

/**
 * As a Function2 it is invoked with just the composer and the changed flags; unlike the card
 * content lambdas it receives no column scope.
 */
public final class SliderSection implements Function2 {

    // Selects which group of sliders is rendered.
    public final int section;

    /**
     * Its identity is checked by every remembered handler, and each SettingsBinder or
     * SettingChangeHandler is built over it.
     */
    public final SettingsStore store;

    /**
     * Read through getValue once for each label and once for each slider value, so composition
     * follows changes to the held LsfgConfig.
     */
    public final State config;

    /**
     * Argument order differs from field order: section comes last here.
     */
    public SliderSection(SettingsStore store, androidx.compose.runtime.MutableState configState, int section) {
        this.section = section;
        this.store = store;
        this.config = configState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any section other than 0 or 1, negatives included, falls to the colour group.
        switch (this.section) {
            case 0:
                {
                    // The composer arrives as a plain Object and is cast in each case; a
                    // non-Composer argument throws ClassCastException before anything is drawn.
                    runtime.Composer composer = (runtime.Composer) composerArg;
                    // Only the low two bits of changedArg matter here. The body is skipped when
                    // they equal 2 and composer.getSkipping() returns true.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        // Worked cases: changed 2 or 6 gives 2 after masking with 3 and may skip;
                        // 0, 1 or 3 always composes. Each case repeats the same test.
                        composer.skipToGroupEnd();
                    } else {
                        String fsrTitle = ComposeElementsKt.stringResource(2131230931, composer);
                        // The label truncates toward zero after scaling by 100, so a gpuSharpness
                        // of 0.756 shows 75%, not 76%.
                        String fsrLabel = (int) (((LsfgConfig) this.config.getValue()).gpuSharpness * 100.0F) + "%";
                        String fsrDesc = ComposeElementsKt.stringResource(2131230932, composer);
                        float fsrSharpness = ((LsfgConfig) this.config.getValue()).gpuSharpness;
                        // Range 0 to 1 with 9 passed after it; counted as inner stops, that gives
                        // eleven positions 0.1 apart, matching whole tens on the percentage label.
                        ClosedFloatingPointRange fsrRange = RangesKt.rangeTo(0.0F, 1.0F);
                        ImageVector fsrIcon = EditKt.getEdit(Icons.Filled.INSTANCE);
                        // The group key is unique to this call site; changedInstance and then
                        // rememberedValue must be called in this order on every pass, because the
                        // composer reads slots in sequence.
                        composer.startReplaceGroup(358423120);
                        boolean fsrStoreChanged = composer.changedInstance(this.store);
                        Object fsrHandler = composer.rememberedValue();
                        // The empty sentinel marks a slot never written, as on first composition;
                        // it is fetched once per case and reused for each later slider in that
                        // case.
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (fsrStoreChanged || fsrHandler == empty) {
                            // Binder numbers in this group are 24 and 25, for the sharpness and
                            // strength rows in that order.
                            fsrHandler = new SettingsBinder(this.store, 24);
                            composer.updateRememberedValue(fsrHandler);
                        }
                        Function1 onFsrChange = (Function1) fsrHandler;
                        // end(false) closes the replace group opened above before the row is
                        // drawn, keeping the slot layout the same on every pass.
                        composer.end(false);
                        // Arguments run title, truncated percentage label, description, current
                        // value, cached handler, range, 9 and the Edit icon, in the order
                        // SliderSettingRow takes them.
                        ComposeElementsKt.SliderSettingRow(fsrTitle, fsrLabel, fsrDesc, fsrSharpness, onFsrChange, fsrRange, 9, fsrIcon, null, composer, 1572864);
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        float gap = 8;
                        // The spacer, divider, spacer triple separates sliders; the divider colour
                        // is the theme's outlineVariant read from the colours composition local.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, gap), composer, 0);
                        material.Material3.HorizontalDivider(null, 0.0F, ((material.ThemeColors) composer.consume(material.ThemeLocals.local)).outlineVariant, composer, 0);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, gap), composer, 0);
                        String frameSharpTitle = ComposeElementsKt.stringResource(2131230934, composer);
                        // Same truncation as the sharpness label: a gpuStrength of 0.5 shows 50%.
                        String frameSharpLabel = (int) (((LsfgConfig) this.config.getValue()).gpuStrength * 100.0F) + "%";
                        String frameSharpDesc = ComposeElementsKt.stringResource(2131230935, composer);
                        float frameSharpness = ((LsfgConfig) this.config.getValue()).gpuStrength;
                        ClosedFloatingPointRange frameSharpRange = RangesKt.rangeTo(0.0F, 1.0F);
                        ImageVector frameSharpIcon = StarKt.getStar(Icons.Filled.INSTANCE);
                        composer.startReplaceGroup(358448271);
                        boolean frameSharpStoreChanged = composer.changedInstance(this.store);
                        Object frameSharpHandler = composer.rememberedValue();
                        if (frameSharpStoreChanged || frameSharpHandler == empty) {
                            frameSharpHandler = new SettingsBinder(this.store, 25);
                            composer.updateRememberedValue(frameSharpHandler);
                        }
                        Function1 onFrameSharpChange = (Function1) frameSharpHandler;
                        composer.end(false);
                        // Group 0 ends on this row; no trailing divider is added.
                        ComposeElementsKt.SliderSettingRow(frameSharpTitle, frameSharpLabel, frameSharpDesc, frameSharpness, onFrameSharpChange, frameSharpRange, 9, frameSharpIcon, null, composer, 1572864);
                    }
                    // Each case returns from inside its own block, so no case falls through to the
                    // next.
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    runtime.Composer composer = (runtime.Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String biasTitle = ComposeElementsKt.stringResource(2131230948, composer);
                        Object[] formatArgs = new Object[1];
                        // npuRadius is boxed automatically into the Object array; with no explicit
                        // Locale, String.format uses the default one, so 1.25 shows as 1.25 or
                        // 1,25.
                        formatArgs[0] = ((LsfgConfig) this.config.getValue()).npuRadius;
                        String biasLabel = String.format("%.2f", Arrays.copyOf(formatArgs, 1));
                        String biasDesc = ComposeElementsKt.stringResource(2131230949, composer);
                        float fgBias = ((LsfgConfig) this.config.getValue()).npuRadius;
                        // Range 0.5 to 2.0 with 14 after it; counted as inner stops, that gives
                        // sixteen positions spaced 1.5 / 15 = 0.1 apart.
                        ClosedFloatingPointRange biasRange = RangesKt.rangeTo(0.5F, 2.0F);
                        ImageVector biasIcon = EditKt.getEdit(Icons.Filled.INSTANCE);
                        composer.startReplaceGroup(358533677);
                        boolean biasStoreChanged = composer.changedInstance(this.store);
                        Object biasHandler = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (biasStoreChanged || biasHandler == empty) {
                            // Binder numbers 28 and 29 serve the radius and upscale sliders of
                            // this group.
                            biasHandler = new SettingsBinder(this.store, 28);
                            composer.updateRememberedValue(biasHandler);
                        }
                        Function1 onBiasChange = (Function1) biasHandler;
                        composer.end(false);
                        ComposeElementsKt.SliderSettingRow(biasTitle, biasLabel, biasDesc, fgBias, onBiasChange, biasRange, 14, biasIcon, null, composer, 1572864);
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        float gap = 8;
                        androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, gap), composer, 0);
                        material.Material3.HorizontalDivider(null, 0.0F, ((material.ThemeColors) composer.consume(material.ThemeLocals.local)).outlineVariant, composer, 0);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, gap), composer, 0);
                        String upscaleTitle = ComposeElementsKt.stringResource(2131230950, composer);
                        String upscaleLabel = ((LsfgConfig) this.config.getValue()).npuUpscaleFactor + "x";
                        String upscaleDesc = ComposeElementsKt.stringResource(2131230951, composer);
                        float internalUpscale = ((LsfgConfig) this.config.getValue()).npuUpscaleFactor;
                        // The upscale range 1 to 2 passes 0 after it, as the frame-gen flow scale
                        // slider does, so no inner count is given.
                        ClosedFloatingPointRange upscaleRange = RangesKt.rangeTo(1.0F, 2.0F);
                        ImageVector upscaleIcon = AddKt.getAdd(Icons.Filled.INSTANCE);
                        composer.startReplaceGroup(358558955);
                        boolean upscaleStoreChanged = composer.changedInstance(this.store);
                        Object upscaleHandler = composer.rememberedValue();
                        if (upscaleStoreChanged || upscaleHandler == empty) {
                            upscaleHandler = new SettingsBinder(this.store, 29);
                            composer.updateRememberedValue(upscaleHandler);
                        }
                        Function1 onUpscaleChange = (Function1) upscaleHandler;
                        composer.end(false);
                        ComposeElementsKt.SliderSettingRow(upscaleTitle, upscaleLabel, upscaleDesc, internalUpscale, onUpscaleChange, upscaleRange, 0, upscaleIcon, null, composer, 1572864);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    runtime.Composer composer = (runtime.Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String saturationTitle = ComposeElementsKt.stringResource(2131230910, composer);
                        // Percentage labels in this group truncate the same way: a cpuSaturation
                        // of 0.999 shows 99%.
                        String saturationLabel = (int) (((LsfgConfig) this.config.getValue()).cpuSaturation * 100.0F) + "%";
                        String saturationDesc = ComposeElementsKt.stringResource(2131230911, composer);
                        float saturation = ((LsfgConfig) this.config.getValue()).cpuSaturation;
                        // All three colour sliders span 0 to 1 with 9 after the range, like the
                        // sharpness sliders in section 0.
                        ClosedFloatingPointRange saturationRange = RangesKt.rangeTo(0.0F, 1.0F);
                        ImageVector saturationIcon = StarKt.getStar(Icons.Filled.INSTANCE);
                        composer.startReplaceGroup(358638961);
                        boolean saturationStoreChanged = composer.changedInstance(this.store);
                        Object saturationHandler = composer.rememberedValue();
                        // Fetched again because each case declares its own locals; it is the same
                        // sentinel object as in the other cases.
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (saturationStoreChanged || saturationHandler == empty) {
                            // The colour group builds SettingChangeHandler, not SettingsBinder, numbered 3
                            // to 5 for saturation, vibrance and vignette.
                            saturationHandler = new SettingChangeHandler(this.store, 3);
                            // updateRememberedValue writes into the slot just read by
                            // rememberedValue, so the next pass with the same store gets this
                            // handler back.
                            composer.updateRememberedValue(saturationHandler);
                        }
                        Function1 onSaturationChange = (Function1) saturationHandler;
                        composer.end(false);
                        ComposeElementsKt.SliderSettingRow(saturationTitle, saturationLabel, saturationDesc, saturation, onSaturationChange, saturationRange, 9, saturationIcon, null, composer, 1572864);
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        float gap = 8;
                        androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, gap), composer, 0);
                        // colorsKey is held in a local here because both dividers in this group
                        // use it.
                        CompositionLocalKey colorsKey = material.ThemeLocals.local;
                        material.Material3.HorizontalDivider(null, 0.0F, ((material.ThemeColors) composer.consume(colorsKey)).outlineVariant, composer, 0);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, gap), composer, 0);
                        String vibranceTitle = ComposeElementsKt.stringResource(2131230914, composer);
                        String vibranceLabel = (int) (((LsfgConfig) this.config.getValue()).cpuVibrance * 100.0F) + "%";
                        String vibranceDesc = ComposeElementsKt.stringResource(2131230915, composer);
                        // Vibrance follows saturation: a value of 0.25 gives the label 25%, and
                        // its handler number 4 sits between 3 and 5.
                        float vibrance = ((LsfgConfig) this.config.getValue()).cpuVibrance;
                        ClosedFloatingPointRange vibranceRange = RangesKt.rangeTo(0.0F, 1.0F);
                        ImageVector vibranceIcon = StarKt.getStar(Icons.Filled.INSTANCE);
                        composer.startReplaceGroup(358664143);
                        boolean vibranceStoreChanged = composer.changedInstance(this.store);
                        Object vibranceHandler = composer.rememberedValue();
                        if (vibranceStoreChanged || vibranceHandler == empty) {
                            vibranceHandler = new SettingChangeHandler(this.store, 4);
                            composer.updateRememberedValue(vibranceHandler);
                        }
                        Function1 onVibranceChange = (Function1) vibranceHandler;
                        composer.end(false);
                        ComposeElementsKt.SliderSettingRow(vibranceTitle, vibranceLabel, vibranceDesc, vibrance, onVibranceChange, vibranceRange, 9, vibranceIcon, null, composer, 1572864);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, gap), composer, 0);
                        material.Material3.HorizontalDivider(null, 0.0F, ((material.ThemeColors) composer.consume(colorsKey)).outlineVariant, composer, 0);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, gap), composer, 0);
                        String vignetteTitle = ComposeElementsKt.stringResource(2131230916, composer);
                        String vignetteLabel = (int) (((LsfgConfig) this.config.getValue()).cpuVignette * 100.0F) + "%";
                        String vignetteDesc = ComposeElementsKt.stringResource(2131230917, composer);
                        float vignette = ((LsfgConfig) this.config.getValue()).cpuVignette;
                        ClosedFloatingPointRange vignetteRange = RangesKt.rangeTo(0.0F, 1.0F);
                        ImageVector vignetteIcon = StarKt.getStar(Icons.Filled.INSTANCE);
                        // Last slider in the group; no separator follows it, so the group ends on
                        // the vignette row.
                        composer.startReplaceGroup(358689263);
                        boolean vignetteStoreChanged = composer.changedInstance(this.store);
                        Object vignetteHandler = composer.rememberedValue();
                        if (vignetteStoreChanged || vignetteHandler == empty) {
                            vignetteHandler = new SettingChangeHandler(this.store, 5);
                            composer.updateRememberedValue(vignetteHandler);
                        }
                        Function1 onVignetteChange = (Function1) vignetteHandler;
                        composer.end(false);
                        ComposeElementsKt.SliderSettingRow(vignetteTitle, vignetteLabel, vignetteDesc, vignette, onVignetteChange, vignetteRange, 9, vignetteIcon, null, composer, 1572864);
                    }
                    // Reached for every section value not handled above.
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
