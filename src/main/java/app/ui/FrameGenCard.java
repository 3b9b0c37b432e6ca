/*
 * Renders the frame-generation settings card as scoped column content: a section header, a master
 * toggle, two sliders, then three or four more toggles, separated by dividers and spacers. Each
 * row reads its current value from the LsfgConfig held in config and writes changes through a
 * SettingsBinder built over store. Handlers are kept in the composer's remembered slots, so a
 * recomposition reuses them unless a different store instance arrives. The last row, bound to
 * framegenFp16, is composed only when showFp16Toggle is true.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BuildKt;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.ui.settings.ComposeElementsKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.runtime.State;
import runtime.CompositionLocalKey;

import com.welritia.android.session.SettingsBinder;
import lsfg.settings.LsfgConfig;
import lsfg.settings.SettingsStore;

import java.util.Arrays;

/**
 * As a Function3 it is invoked with the column scope, the composer and the changed-flags integer,
 * all typed as plain Objects that invoke casts back before use.
 */
public final class FrameGenCard implements Function3 {

    /**
     * Passed to every SettingsBinder in the card, and its identity is what each remembered handler
     * is checked against, so handing in another store instance rebuilds every handler on the next
     * composition.
     */
    public final SettingsStore store;

    /**
     * Gates the final framegenFp16 row; it is read once per composition inside invoke.
     */
    public final boolean showFp16Toggle;

    /**
     * Read with getValue for each row; reading a Compose State during composition subscribes this
     * content to it, so a new LsfgConfig value brings a recomposition. It is held as read-only
     * State although the constructor receives a MutableState.
     */
    public final State config;

    public FrameGenCard(SettingsStore store, boolean showFp16Toggle, androidx.compose.runtime.MutableState configState) {
        this.store = store;
        this.showFp16Toggle = showFp16Toggle;
        this.config = configState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Each argument is cast before anything is drawn, so a wrong type throws
        // ClassCastException; checkNotNullParameter then throws for a null scope, naming the
        // receiver in its message.
        androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        runtime.Composer composer = (runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$LsfgCard");
        // The body is skipped only when changed has bit 16 set and bit 1 clear and composer.getSkipping()
        // returns true. Any other combination renders every row.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            // Worked cases: changed 16 or 18 gives 16 after masking with 17 and may skip; changed
            // 0 or 17 fails the test and composes all rows. Skipping jumps to the end of the
            // current group and leaves the rows from the last composition in place.
            composer.skipToGroupEnd();
        } else {
            ComposeElementsKt.SectionHeader(ComposeElementsKt.stringResource(2131230966, composer), null, null, composer, 48);
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, 4), composer, 0);
            ImageVector frameGenIcon = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
            boolean frameGenEnabled = ((LsfgConfig) this.config.getValue()).lsfgEnabled;
            // Each handler is remembered and only rebuilt when the store instance changes.
            composer.startReplaceGroup(-1002727149);
            // changedInstance must run before rememberedValue on every pass, because the composer
            // reads its slots in call order; it compares by identity and records the new store
            // when it differs.
            boolean enabledStoreChanged = composer.changedInstance(this.store);
            Object enabledHandler = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Worked case: on first composition the slot holds the empty sentinel, so a binder is
            // built and stored; later passes with the same store get that binder back, while a new
            // store instance forces a fresh one even though a value exists.
            if (enabledStoreChanged || enabledHandler == empty) {
                // Each row passes its own number to SettingsBinder, 11 here and 12 to 17 for the
                // rows below in row order, so no two rows share one.
                enabledHandler = new SettingsBinder(this.store, 11);
                composer.updateRememberedValue(enabledHandler);
            }
            Function1 onEnabledChange = (Function1) enabledHandler;
            composer.end(false);
            // Unlike the other rows, this toggle takes its title and description as literal
            // strings rather than string resources.
            ComposeElementsKt.settingToggle(frameGenIcon, "LSFG Frame Gen", "Master toggle for frame generation. Off = raw capture passthrough.", frameGenEnabled, onEnabledChange, null, composer, 432);
            CompositionLocalKey colorsKey = material.ThemeLocals.local;
            // Divider colour is the theme's outlineVariant, read through the colours composition
            // local; colorsKey is reused by each later divider.
            material.Material3.HorizontalDivider(null, 0.0F, ((material.ThemeColors) composer.consume(colorsKey)).outlineVariant, composer, 0);
            float gap = 8;
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, gap), composer, 0);
            String multiplierTitle = ComposeElementsKt.stringResource(2131230940, composer);
            String multiplierLabel = ((LsfgConfig) this.config.getValue()).multiplier + "\u00d7";
            String multiplierDesc = ComposeElementsKt.stringResource(2131230941, composer);
            float multiplier = ((LsfgConfig) this.config.getValue()).multiplier;
            // The multiplier slider spans 2 to 8; with the 5 passed after the range counted as
            // inner stops between the ends, the track has seven stops, one for each whole value
            // from 2 to 8.
            ClosedFloatingPointRange multiplierRange = RangesKt.rangeTo(2.0F, 8.0F);
            ImageVector timelineIcon = app.ui.icons.BuiltIcons.timeline;
            // Build the Filled.Timeline icon once and cache it.
            if (timelineIcon == null) {
                // All path coordinates below fall between 0 and 24 on both axes, the same 24.0
                // given four times to the builder.
                vector.ImageVectorBuilder iconBuilder = new vector.ImageVectorBuilder("Filled.Timeline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFill = vector.ImageVectorDefaults.defaultFillType;
                androidx.compose.ui.graphics.SolidColor fill = graphics.Colors.solidColor(graphics.Colors.black);
                PathBuilder path = new PathBuilder();
                // Traced from the points: the outline runs around four dots of radius 2 centred at
                // (21,8), (15,14), (10,9) and (3,16), joined by short diagonal legs, starting and
                // ending at the right edge of the top-right dot.
                path.moveTo(23.0F, 8.0F);
                path.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                path.curveToRelative(-0.18F, 0.0F, -0.35F, -0.02F, -0.51F, -0.07F);
                path.lineToRelative(-3.56F, 3.55F);
                path.curveTo(16.98F, 13.64F, 17.0F, 13.82F, 17.0F, 14.0F);
                path.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                path.reflectiveCurveToRelative(-2.0F, -0.9F, -2.0F, -2.0F);
                path.curveToRelative(0.0F, -0.18F, 0.02F, -0.36F, 0.07F, -0.52F);
                path.lineToRelative(-2.55F, -2.55F);
                path.curveTo(10.36F, 10.98F, 10.18F, 11.0F, 10.0F, 11.0F);
                path.reflectiveCurveToRelative(-0.36F, -0.02F, -0.52F, -0.07F);
                path.lineToRelative(-4.55F, 4.56F);
                path.curveTo(4.98F, 15.65F, 5.0F, 15.82F, 5.0F, 16.0F);
                path.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                path.reflectiveCurveToRelative(-2.0F, -0.9F, -2.0F, -2.0F);
                path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                path.curveToRelative(0.18F, 0.0F, 0.35F, 0.02F, 0.51F, 0.07F);
                path.lineToRelative(4.56F, -4.55F);
                path.curveTo(8.02F, 9.36F, 8.0F, 9.18F, 8.0F, 9.0F);
                path.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                path.curveToRelative(0.0F, 0.18F, -0.02F, 0.36F, -0.07F, 0.52F);
                path.lineToRelative(2.55F, 2.55F);
                path.curveTo(14.64F, 12.02F, 14.82F, 12.0F, 15.0F, 12.0F);
                path.reflectiveCurveToRelative(0.36F, 0.02F, 0.52F, 0.07F);
                path.lineToRelative(3.55F, -3.56F);
                path.curveTo(19.02F, 8.35F, 19.0F, 8.18F, 19.0F, 8.0F);
                path.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                path.reflectiveCurveTo(23.0F, 6.9F, 23.0F, 8.0F);
                path.close();
                vector.ImageVectorBuilder.addPath(iconBuilder, path.getNodes(), fill);
                // The chained assignment fills the static field and the local at once, so this
                // composition draws the icon straight away and later ones find the field non-null.
                timelineIcon = app.ui.icons.BuiltIcons.timeline = iconBuilder.build();
            }
            composer.startReplaceGroup(-1002705687);
            boolean multiplierStoreChanged = composer.changedInstance(this.store);
            Object multiplierHandler = composer.rememberedValue();
            if (multiplierStoreChanged || multiplierHandler == empty) {
                // Same remember pattern as the master toggle, checked against store identity; only
                // the group key and binder number differ.
                multiplierHandler = new SettingsBinder(this.store, 12);
                composer.updateRememberedValue(multiplierHandler);
            }
            Function1 onMultiplierChange = (Function1) multiplierHandler;
            composer.end(false);
            ComposeElementsKt.SliderSettingRow(multiplierTitle, multiplierLabel, multiplierDesc, multiplier, onMultiplierChange, multiplierRange, 5, timelineIcon, null, composer, 1572864);
            String flowScaleTitle = ComposeElementsKt.stringResource(2131230920, composer);
            Object[] formatArgs = new Object[1];
            // Float.valueOf boxes the value for String.format's Object varargs, and Arrays.copyOf
            // only copies that one-element array.
            formatArgs[0] = Float.valueOf(((LsfgConfig) this.config.getValue()).flowScale);
            // With no explicit Locale, String.format uses the default locale, so a flowScale of
            // 0.5 shows as 0.50, or 0,50 where a comma is the decimal separator.
            String flowScaleLabel = String.format("%.2f", Arrays.copyOf(formatArgs, 1));
            String flowScaleDesc = ComposeElementsKt.stringResource(2131230921, composer);
            float flowScale = ((LsfgConfig) this.config.getValue()).flowScale;
            ClosedFloatingPointRange flowScaleRange = RangesKt.rangeTo(0.25F, 1.0F);
            ImageVector flowScaleIcon = SettingsKt.getSettings(Icons.Filled.INSTANCE);
            composer.startReplaceGroup(-1002686959);
            boolean flowScaleStoreChanged = composer.changedInstance(this.store);
            Object flowScaleHandler = composer.rememberedValue();
            if (flowScaleStoreChanged || flowScaleHandler == empty) {
                flowScaleHandler = new SettingsBinder(this.store, 13);
                composer.updateRememberedValue(flowScaleHandler);
            }
            Function1 onFlowScaleChange = (Function1) flowScaleHandler;
            composer.end(false);
            ComposeElementsKt.SliderSettingRow(flowScaleTitle, flowScaleLabel, flowScaleDesc, flowScale, onFlowScaleChange, flowScaleRange, 0, flowScaleIcon, null, composer, 1572864);
            // This 8 unit spacer and the divider after it close the slider block; from here on,
            // toggles are separated by a divider alone.
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, gap), composer, 0);
            material.Material3.HorizontalDivider(null, 0.0F, ((material.ThemeColors) composer.consume(colorsKey)).outlineVariant, composer, 0);
            ImageVector gpuComputeIcon = BuildKt.getBuild(Icons.Filled.INSTANCE);
            String gpuComputeTitle = ComposeElementsKt.stringResource(2131230954, composer);
            String gpuComputeDesc = ComposeElementsKt.stringResource(2131230955, composer);
            // This row, shown with the Build icon, reads performanceMode and writes through binder
            // number 14.
            boolean gpuCompute = ((LsfgConfig) this.config.getValue()).performanceMode;
            composer.startReplaceGroup(-1002669261);
            boolean gpuComputeStoreChanged = composer.changedInstance(this.store);
            Object gpuComputeHandler = composer.rememberedValue();
            if (gpuComputeStoreChanged || gpuComputeHandler == empty) {
                gpuComputeHandler = new SettingsBinder(this.store, 14);
                composer.updateRememberedValue(gpuComputeHandler);
            }
            Function1 onGpuComputeChange = (Function1) gpuComputeHandler;
            composer.end(false);
            ComposeElementsKt.settingToggle(gpuComputeIcon, gpuComputeTitle, gpuComputeDesc, gpuCompute, onGpuComputeChange, null, composer, 0);
            material.Material3.HorizontalDivider(null, 0.0F, ((material.ThemeColors) composer.consume(colorsKey)).outlineVariant, composer, 0);
            ImageVector hdrIcon = StarKt.getStar(Icons.Filled.INSTANCE);
            String hdrTitle = ComposeElementsKt.stringResource(2131230938, composer);
            String hdrDesc = ComposeElementsKt.stringResource(2131230939, composer);
            boolean hdrMode = ((LsfgConfig) this.config.getValue()).hdrMode;
            composer.startReplaceGroup(-1002653973);
            boolean hdrStoreChanged = composer.changedInstance(this.store);
            Object hdrHandler = composer.rememberedValue();
            if (hdrStoreChanged || hdrHandler == empty) {
                hdrHandler = new SettingsBinder(this.store, 15);
                composer.updateRememberedValue(hdrHandler);
            }
            Function1 onHdrChange = (Function1) hdrHandler;
            composer.end(false);
            ComposeElementsKt.settingToggle(hdrIcon, hdrTitle, hdrDesc, hdrMode, onHdrChange, null, composer, 0);
            material.Material3.HorizontalDivider(null, 0.0F, ((material.ThemeColors) composer.consume(colorsKey)).outlineVariant, composer, 0);
            ImageVector antiArtifactsIcon = EditKt.getEdit(Icons.Filled.INSTANCE);
            String antiArtifactsTitle = ComposeElementsKt.stringResource(2131230905, composer);
            String antiArtifactsDesc = ComposeElementsKt.stringResource(2131230906, composer);
            boolean antiArtifacts = ((LsfgConfig) this.config.getValue()).antiArtifacts;
            composer.startReplaceGroup(-1002637835);
            boolean antiArtifactsStoreChanged = composer.changedInstance(this.store);
            Object antiArtifactsHandler = composer.rememberedValue();
            if (antiArtifactsStoreChanged || antiArtifactsHandler == empty) {
                antiArtifactsHandler = new SettingsBinder(this.store, 16);
                composer.updateRememberedValue(antiArtifactsHandler);
            }
            Function1 onAntiArtifactsChange = (Function1) antiArtifactsHandler;
            composer.end(false);
            ComposeElementsKt.settingToggle(antiArtifactsIcon, antiArtifactsTitle, antiArtifactsDesc, antiArtifacts, onAntiArtifactsChange, null, composer, 0);
            // The divider sits inside the branch, so hiding the row also drops its separator and
            // nothing trails the anti-artifacts toggle.
            if (this.showFp16Toggle) {
                material.Material3.HorizontalDivider(null, 0.0F, ((material.ThemeColors) composer.consume(colorsKey)).outlineVariant, composer, 0);
                ImageVector fp16Icon = CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
                String fp16Title = ComposeElementsKt.stringResource(2131230926, composer);
                String fp16Desc = ComposeElementsKt.stringResource(2131230927, composer);
                boolean fp16 = ((LsfgConfig) this.config.getValue()).framegenFp16;
                composer.startReplaceGroup(-1002619680);
                boolean fp16StoreChanged = composer.changedInstance(this.store);
                Object fp16Handler = composer.rememberedValue();
                if (fp16StoreChanged || fp16Handler == empty) {
                    fp16Handler = new SettingsBinder(this.store, 17);
                    composer.updateRememberedValue(fp16Handler);
                }
                Function1 onFp16Change = (Function1) fp16Handler;
                composer.end(false);
                ComposeElementsKt.settingToggle(fp16Icon, fp16Title, fp16Desc, fp16, onFp16Change, null, composer, 0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
