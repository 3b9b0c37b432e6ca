/*
 * Fills the body of a settings card with one of six groups of controls, chosen by the variant
 * given at construction. The groups are: the drawer edge selector, the FPS counter and frame graph
 * toggles, the trustedOverlay toggle, the capture-source chips, the GPU post-processing controls
 * and the CPU post-processing controls. Every control reads its current value from the LsfgConfig
 * held in the shared state and writes changes back through a handler object wrapping the shared
 * SettingsStore. Each handler is remembered in its own replace group with a distinct key. Each
 * variant skips its whole body when the incoming flags and the composer allow it. The
 * capture-source variant also opens a row layout node by hand and fills it with three chips backed
 * by SelectCaptureMode.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;
import runtime.ComposeNodeKt;
import androidx.compose.runtime.ComposablesKt;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import material.TextKt;
import material.MaterialTypography;
import material.TypographyLocal;

import androidx.compose.runtime.State;
import runtime.CompositionLocalKey;

import app.ui.settings.ComposeElementsKt;
import app.ui.settings.ElementsKt;
import com.welritia.android.session.SettingsBinder;

import java.util.Arrays;

/**
 * The Function3 arguments are, in order, the card's column scope, the composer and the changed
 * flags. The variant and both captured fields are fixed at construction and shared by every
 * invocation.
 */
public final class SessionCardContent implements Function3 {
    public final int variant;
    public final lsfg.settings.SettingsStore model;
    public final State state;

    /**
     * The state is accepted only as a MutableState but stored as State. That is why the later
     * casts back to MutableState for SliderSection always succeed.
     */
    public SessionCardContent(lsfg.settings.SettingsStore settingsStore, androidx.compose.runtime.MutableState mutableState, int i) {
        this.variant = i;
        this.model = settingsStore;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        // i holds 2 and i2 holds 0, and both are passed on as handler variant numbers. i picks the
        // ROOT chip handler and the CPU SliderSection; i2 picks the MEDIA_PROJECTION chip handler
        // and the first SettingChangeHandler, and is also passed into the hint text call. Changing
        // either value therefore changes several calls at once.
        int i = 2;
        runtime.Composer composer = (runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The Empty marker is read once and compared by identity in every remember check below. It
        // means a slot that has never been written.
        Object companion = androidx.compose.runtime.Composer.Companion.getEmpty();
        lsfg.settings.SettingsStore settingsStore = this.model;
        State composeState = this.state;
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        int i2 = 0;
        // Variants 0 to 4 each have their own case. Any other value, including a negative one,
        // falls to the default CPU post-processing body.
        switch (this.variant) {
            case 0:
                // Throws with the receiver's name when the column scope is null, before this case
                // makes any composer call. Every case starts with the same check.
                Intrinsics.checkNotNullParameter(columnScope, "$this$LsfgCard");
                // The body is skipped only when intValue & 17 is exactly 16 and composer.getSkipping() is
                // true, in which case P() runs instead. For example, intValue 16 gives 16 and may
                // skip, while intValue 17 gives 17 and always draws.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    ComposeElementsKt.SectionHeader(ComposeElementsKt.stringResource(2131230973, composer), null, null, composer, 48);
                    // Each variant opens with a section header followed by a 4-unit spacer, so
                    // every card's controls start at the same offset below its title.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, 4), composer, 0);
                    // The drawer edge is read from the state on every composition of this body, so
                    // the selector always shows the edge held by the current LsfgConfig.
                    lsfg.settings.ConfigItem configItem = ((lsfg.settings.LsfgConfig) composeState.getValue()).drawerEdge;
                    // This startReplaceGroup(key) is closed by the end(false) after the handler is settled. Keep
                    // each pair together when moving a control, and give a new block its own key.
                    composer.startReplaceGroup(-1206106869);
                    boolean edgeStoreChanged = composer.changedInstance(settingsStore);
                    Object edgeHandler = composer.rememberedValue();
                    // A new binder is built only when composer.changedInstance(settingsStore) is true or rememberedValue()
                    // still returns the companion marker. Otherwise the object from rememberedValue() is reused,
                    // so the handler passed down keeps its identity between calls.
                    if (edgeStoreChanged || edgeHandler == companion) {
                        // SettingsBinder gets the number 7 here. The other SettingsBinder blocks
                        // use 8, 9, 10 and 18 to 23, so each control gets its own number; a copied
                        // block needs its number changed deliberately.
                        edgeHandler = new SettingsBinder(settingsStore, 7);
                        composer.updateRememberedValue(edgeHandler);
                    }
                    composer.end(false);
                    // The remembered object is cast to Function1 before it is passed on, so any
                    // handler stored in this slot must implement Function1 or the cast fails at
                    // run time.
                    ComposeElementsKt.alignmentSelector(configItem, (Function1) edgeHandler, composer, 0);
                    break;
                } else {
                    // skipToGroupEnd jumps past everything this group emitted on the previous
                    // pass, leaving those controls in place without reading the state again.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Intrinsics.checkNotNullParameter(columnScope, "$this$LsfgCard");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    ComposeElementsKt.SectionHeader(ComposeElementsKt.stringResource(2131230971, composer), null, null, composer, 48);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, 4), composer, 0);
                    // This card holds two toggles, the FPS counter and the frame graph, separated
                    // by a divider. Each toggle has its own replace group, key and handler number.
                    ImageVector fpsIcon = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
                    String fpsName = ComposeElementsKt.stringResource(2131230922, composer);
                    String fpsDesc = ComposeElementsKt.stringResource(2131230923, composer);
                    // The toggle position comes straight from fpsCounterEnabled on each
                    // composition. The switch shows whatever the state holds at that moment rather
                    // than keeping a position of its own.
                    boolean fpsEnabled = ((lsfg.settings.LsfgConfig) composeState.getValue()).fpsCounterEnabled;
                    composer.startReplaceGroup(-1206085294);
                    boolean fpsStoreChanged = composer.changedInstance(settingsStore);
                    Object fpsHandler = composer.rememberedValue();
                    if (fpsStoreChanged || fpsHandler == companion) {
                        fpsHandler = new SettingsBinder(settingsStore, 8);
                        composer.updateRememberedValue(fpsHandler);
                    }
                    composer.end(false);
                    ComposeElementsKt.settingToggle(fpsIcon, fpsName, fpsDesc, fpsEnabled, (Function1) fpsHandler, null, composer, 0);
                    // The divider colour is looked up from the theme local at draw time, so a
                    // theme change recolours it on the next composition.
                    material.Material3.HorizontalDivider(null, 0.0f, ((material.ThemeColors) composer.consume(material.ThemeLocals.local)).outlineVariant, composer, 0);
                    ImageVector frameGraphIcon = SettingsKt.getSettings(Icons.Filled.INSTANCE);
                    String frameGraphName = ComposeElementsKt.stringResource(2131230924, composer);
                    String frameGraphDesc = ComposeElementsKt.stringResource(2131230925, composer);
                    boolean frameGraphEnabled = ((lsfg.settings.LsfgConfig) composeState.getValue()).frameGraphEnabled;
                    composer.startReplaceGroup(-1206068430);
                    boolean frameGraphChanged = composer.changedInstance(settingsStore);
                    Object frameGraphHandler = composer.rememberedValue();
                    if (frameGraphChanged || frameGraphHandler == companion) {
                        // The number 9 here versus 8 for the FPS toggle gives the two toggles
                        // separate handler objects, even though both wrap the same store.
                        frameGraphHandler = new SettingsBinder(settingsStore, 9);
                        composer.updateRememberedValue(frameGraphHandler);
                    }
                    composer.end(false);
                    ComposeElementsKt.settingToggle(frameGraphIcon, frameGraphName, frameGraphDesc, frameGraphEnabled, (Function1) frameGraphHandler, null, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                Intrinsics.checkNotNullParameter(columnScope, "$this$LsfgCard");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    ComposeElementsKt.SectionHeader(ComposeElementsKt.stringResource(2131230977, composer), null, null, composer, 48);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, 4), composer, 0);
                    // A single toggle bound to the trustedOverlay field, with its handler built as
                    // SettingsBinder number 10.
                    ImageVector trustedIcon = LockKt.getLock(Icons.Filled.INSTANCE);
                    String trustedName = ComposeElementsKt.stringResource(2131230956, composer);
                    String trustedDesc = ComposeElementsKt.stringResource(2131230957, composer);
                    boolean trustedEnabled = ((lsfg.settings.LsfgConfig) composeState.getValue()).trustedOverlay;
                    composer.startReplaceGroup(-1206046097);
                    boolean trustedStoreChanged = composer.changedInstance(settingsStore);
                    Object trustedHandler = composer.rememberedValue();
                    if (trustedStoreChanged || trustedHandler == companion) {
                        trustedHandler = new SettingsBinder(settingsStore, 10);
                        composer.updateRememberedValue(trustedHandler);
                    }
                    composer.end(false);
                    ComposeElementsKt.settingToggle(trustedIcon, trustedName, trustedDesc, trustedEnabled, (Function1) trustedHandler, null, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 3:
                Intrinsics.checkNotNullParameter(columnScope, "$this$LsfgCard");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    ComposeElementsKt.SectionHeader(ComposeElementsKt.stringResource(2131230964, composer), null, null, composer, 48);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, 4), composer, 0);
                    // A hint line above the chips uses the bodySmall style and the
                    // onSurfaceVariant colour, both read from theme locals during this
                    // composition.
                    String captureHint = ComposeElementsKt.stringResource(2131230761, composer);
                    androidx.compose.ui.text.TextStyle labelStyle = ((MaterialTypography) composer.consume(TypographyLocal.local)).bodySmall;
                    // i2 appears twice in this argument list, so changing its value alters this
                    // text call as well as the chip handler that uses it.
                    TextKt.text(captureHint, null, ((material.ThemeColors) composer.consume(material.ThemeLocals.local)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, i2, null, labelStyle, composer, 0, i2, 65530);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, 10), composer, 0);
                    androidx.compose.foundation.layout.Arrangement.Horizontal horizontal = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    // The chips are laid out in a row that is top-aligned with 8 units between
                    // them.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(new layout.SpacedBy(8), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                    // composer.compoundKeyHash is read before the row properties are set, and the cached value
                    // is compared against it below.
                    int rowKeyHash = composer.compoundKeyHash;
                    // The current composition locals and the materialized modifier are captured
                    // before the node is opened, then applied to it in the set calls below.
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // The chips are only emitted when composer.applier is an androidx.compose.runtime.Applier. Row properties are
                    // applied in order: policy, locals, the P value, then the modifier.
                    if (composer.applier instanceof androidx.compose.runtime.Applier) {
                        composer.startReusableNode();
                        // While inserting, a fresh layout node is created from the constructor. On
                        // later passes the existing node is reused in place, and only the
                        // properties below are written again.
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeKt.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                        ComposeNodeKt.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 composeNodeSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only on insert or when the remembered value
                        // differs from the current hash. For example, a row first built with hash
                        // 42 stores 42, a later pass with 42 skips the write, and a pass with 43
                        // writes again.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                            ComposeNodeKt.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, composeNodeSetter);
                        }
                        ComposeNodeKt.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowModifier);
                        // Each chip is selected when the config's captureSource equals that chip's
                        // constant. Because the three constants differ, at most one chip shows as
                        // selected at a time.
                        boolean mediaProjectionSelected = ((lsfg.settings.LsfgConfig) composeState.getValue()).captureSource == lsfg.settings.CaptureSource.MEDIA_PROJECTION;
                        composer.startReplaceGroup(584520789);
                        boolean mediaProjectionStoreChanged = composer.changedInstance(settingsStore);
                        Object mediaProjectionHandler = composer.rememberedValue();
                        if (mediaProjectionStoreChanged || mediaProjectionHandler == companion) {
                            // i2 is 0 here, which SelectCaptureMode maps to MEDIA_PROJECTION. That
                            // matches this chip's label and its selected test.
                            mediaProjectionHandler = new SelectCaptureMode(settingsStore, i2);
                            composer.updateRememberedValue(mediaProjectionHandler);
                        }
                        composer.end(false);
                        // Each chip gets a layout weight of 1 with fill set to true. Equal weights
                        // make the three chips share the row width left after spacing equally.
                        material.Material3.FilterChip(mediaProjectionSelected, (Function0) mediaProjectionHandler, CaptureChipLabels.mediaProjectionLabel, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), false, null, null, null, null, null, null, null, composer, 384, 0, 4080);
                        boolean shizukuSelected = ((lsfg.settings.LsfgConfig) composeState.getValue()).captureSource == lsfg.settings.CaptureSource.SHIZUKU;
                        composer.startReplaceGroup(584535244);
                        boolean shizukuStoreChanged = composer.changedInstance(settingsStore);
                        Object shizukuHandler = composer.rememberedValue();
                        if (shizukuStoreChanged || shizukuHandler == companion) {
                            // The number 1 maps to SHIZUKU in SelectCaptureMode, matching the
                            // shizukuSelected test above.
                            shizukuHandler = new SelectCaptureMode(settingsStore, 1);
                            composer.updateRememberedValue(shizukuHandler);
                        }
                        composer.end(false);
                        material.Material3.FilterChip(shizukuSelected, (Function0) shizukuHandler, CaptureChipLabels.shizukuLabel, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), false, null, null, null, null, null, null, null, composer, 384, 0, 4080);
                        boolean rootSelected = ((lsfg.settings.LsfgConfig) composeState.getValue()).captureSource == lsfg.settings.CaptureSource.ROOT;
                        composer.startReplaceGroup(584549065);
                        boolean rootStoreChanged = composer.changedInstance(settingsStore);
                        Object rootHandler = composer.rememberedValue();
                        if (rootStoreChanged || rootHandler == companion) {
                            // i is 2 here, which falls to SelectCaptureMode's default branch and
                            // selects ROOT, matching rootSelected.
                            rootHandler = new SelectCaptureMode(settingsStore, i);
                            composer.updateRememberedValue(rootHandler);
                        }
                        composer.end(false);
                        material.Material3.FilterChip(rootSelected, (Function0) rootHandler, CaptureChipLabels.rootLabel, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), false, null, null, null, null, null, null, null, composer, 384, 0, 4080);
                        // end(true) closes the node opened by startReusableNode() above, after all three chips.
                        composer.end(true);
                        break;
                    } else {
                        // invalidApplier is called when the applier check fails. If it returns,
                        // throw null raises a NullPointerException, so this branch never falls
                        // through into the next case.
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 4:
                Intrinsics.checkNotNullParameter(columnScope, "$this$LsfgCard");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    ComposeElementsKt.SectionHeader(ComposeElementsKt.stringResource(2131230967, composer), null, null, composer, 48);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, 4), composer, 0);
                    // The GPU body holds an enable toggle, a stage selector, three method
                    // selectors and an upscale factor slider, followed by an expandable section.
                    ImageVector gpuIcon = EditKt.getEdit(Icons.Filled.INSTANCE);
                    String gpuName = ComposeElementsKt.stringResource(2131230929, composer);
                    String gpuDesc = ComposeElementsKt.stringResource(2131230930, composer);
                    boolean gpuEnabled = ((lsfg.settings.LsfgConfig) composeState.getValue()).gpuPostProcessingEnabled;
                    composer.startReplaceGroup(-2141390895);
                    boolean gpuChanged = composer.changedInstance(settingsStore);
                    Object gpuHandler = composer.rememberedValue();
                    if (gpuChanged || gpuHandler == companion) {
                        // This toggle writes through SettingsBinder number 18 and reads
                        // gpuPostProcessingEnabled.
                        gpuHandler = new SettingsBinder(settingsStore, 18);
                        composer.updateRememberedValue(gpuHandler);
                    }
                    composer.end(false);
                    ComposeElementsKt.settingToggle(gpuIcon, gpuName, gpuDesc, gpuEnabled, (Function1) gpuHandler, null, composer, 0);
                    CompositionLocalKey colorSchemeLocal = material.ThemeLocals.local;
                    material.Material3.HorizontalDivider(null, 0.0f, ((material.ThemeColors) composer.consume(colorSchemeLocal)).outlineVariant, composer, 0);
                    // The stage selector reads gpuPostProcessingStage and writes through
                    // SettingsBinder number 19.
                    lsfg.settings.FramegenStage stage = ((lsfg.settings.LsfgConfig) composeState.getValue()).gpuPostProcessingStage;
                    composer.startReplaceGroup(-2141380145);
                    boolean stageChanged = composer.changedInstance(settingsStore);
                    Object stageHandler = composer.rememberedValue();
                    if (stageChanged || stageHandler == companion) {
                        stageHandler = new SettingsBinder(settingsStore, 19);
                        composer.updateRememberedValue(stageHandler);
                    }
                    composer.end(false);
                    ComposeElementsKt.modeSelector(stage, (Function1) stageHandler, composer, 0);
                    // f2 is the 8-unit gap placed on both sides of each divider below, and after
                    // each selector.
                    float f2 = (float) 8;
                    androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, f2), composer, 0);
                    material.Material3.HorizontalDivider(null, 0.0f, ((material.ThemeColors) composer.consume(colorSchemeLocal)).outlineVariant, composer, 0);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, f2), composer, 0);
                    ComposeElementsKt.sectionHeader(0, composer, ComposeElementsKt.stringResource(2131230969, composer));
                    // The three upscalerSelector calls below read the same gpuPostProcessingMethod
                    // field. They differ only in the EnhancementMode passed (SCALING, ENHANCEMENT,
                    // SHARPEN_COLOR) and in their handlers, 20, 22 and 23.
                    EnhancementMode scalingMode = EnhancementMode.SCALING;
                    lsfg.settings.UpscaleMethod scalingMethod = ((lsfg.settings.LsfgConfig) composeState.getValue()).gpuPostProcessingMethod;
                    composer.startReplaceGroup(-2141362320);
                    boolean scalingChanged = composer.changedInstance(settingsStore);
                    Object scalingHandler = composer.rememberedValue();
                    if (scalingChanged || scalingHandler == companion) {
                        scalingHandler = new SettingsBinder(settingsStore, 20);
                        composer.updateRememberedValue(scalingHandler);
                    }
                    composer.end(false);
                    ComposeElementsKt.upscalerSelector(scalingMode, scalingMethod, (Function1) scalingHandler, composer, 6);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, f2), composer, 0);
                    String factorName = ComposeElementsKt.stringResource(2131230936, composer);
                    // The label shows the factor with two decimals and a trailing x, so 1.5
                    // renders as 1.50x. String.format uses the default locale, so the decimal mark
                    // can be a comma on some devices.
                    String format = String.format("%.2fx", Arrays.copyOf(new Object[]{Float.valueOf(((lsfg.settings.LsfgConfig) composeState.getValue()).gpuUpscaleFactor)}, 1));
                    String factorDesc = ComposeElementsKt.stringResource(2131230937, composer);
                    float factor = ((lsfg.settings.LsfgConfig) composeState.getValue()).gpuUpscaleFactor;
                    // The slider range is 1.0 to 2.0. The factor itself is read from the config
                    // without clamping to that range.
                    ClosedFloatingPointRange factorRange = RangesKt.rangeTo(1.0f, 2.0f);
                    ImageVector factorIcon = AddKt.getAdd(Icons.Filled.INSTANCE);
                    composer.startReplaceGroup(-2141342455);
                    boolean factorChanged = composer.changedInstance(settingsStore);
                    Object factorHandler = composer.rememberedValue();
                    if (factorChanged || factorHandler == companion) {
                        // The factor slider writes through SettingsBinder number 21, which sits
                        // between the scaling handler 20 and the enhancement handler 22.
                        factorHandler = new SettingsBinder(settingsStore, 21);
                        composer.updateRememberedValue(factorHandler);
                    }
                    composer.end(false);
                    ComposeElementsKt.SliderSettingRow(factorName, format, factorDesc, factor, (Function1) factorHandler, factorRange, 3, factorIcon, null, composer, 1572864);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, f2), composer, 0);
                    material.Material3.HorizontalDivider(null, 0.0f, ((material.ThemeColors) composer.consume(colorSchemeLocal)).outlineVariant, composer, 0);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, f2), composer, 0);
                    ComposeElementsKt.sectionHeader(0, composer, ComposeElementsKt.stringResource(2131230968, composer));
                    EnhancementMode enhancementMode = EnhancementMode.ENHANCEMENT;
                    lsfg.settings.UpscaleMethod enhancementMethod = ((lsfg.settings.LsfgConfig) composeState.getValue()).gpuPostProcessingMethod;
                    composer.startReplaceGroup(-2141324560);
                    boolean enhancementChanged = composer.changedInstance(settingsStore);
                    Object enhancementHandler = composer.rememberedValue();
                    if (enhancementChanged || enhancementHandler == companion) {
                        enhancementHandler = new SettingsBinder(settingsStore, 22);
                        composer.updateRememberedValue(enhancementHandler);
                    }
                    composer.end(false);
                    ComposeElementsKt.upscalerSelector(enhancementMode, enhancementMethod, (Function1) enhancementHandler, composer, 6);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, f2), composer, 0);
                    material.Material3.HorizontalDivider(null, 0.0f, ((material.ThemeColors) composer.consume(colorSchemeLocal)).outlineVariant, composer, 0);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, f2), composer, 0);
                    ComposeElementsKt.sectionHeader(0, composer, ComposeElementsKt.stringResource(2131230970, composer));
                    EnhancementMode sharpenMode = EnhancementMode.SHARPEN_COLOR;
                    lsfg.settings.UpscaleMethod sharpenMethod = ((lsfg.settings.LsfgConfig) composeState.getValue()).gpuPostProcessingMethod;
                    composer.startReplaceGroup(-2141306320);
                    boolean sharpenChanged = composer.changedInstance(settingsStore);
                    Object sharpenHandler = composer.rememberedValue();
                    if (sharpenChanged || sharpenHandler == companion) {
                        sharpenHandler = new SettingsBinder(settingsStore, 23);
                        composer.updateRememberedValue(sharpenHandler);
                    }
                    composer.end(false);
                    ComposeElementsKt.upscalerSelector(sharpenMode, sharpenMethod, (Function1) sharpenHandler, composer, 6);
                    // The expandable section starts with false and holds a remembered
                    // SliderSection with variant 0, built from the store and the state cast back
                    // to MutableState. Its remember key differs from the one in the CPU body.
                    ElementsKt.ExpandableSection(ComposeElementsKt.stringResource(2131230963, composer), false, runtime.ComposableWrapper.remember(-728087688, new SliderSection(settingsStore, (androidx.compose.runtime.MutableState) composeState, 0), composer), composer, 384);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Intrinsics.checkNotNullParameter(columnScope, "$this$LsfgCard");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    ComposeElementsKt.SectionHeader(ComposeElementsKt.stringResource(2131230965, composer), null, null, composer, 48);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, 4), composer, 0);
                    // The CPU body holds an enable toggle, a colour preset selector, a strength
                    // slider and an expandable section. Its handlers come from
                    // SettingChangeHandler numbers 0, 1 and 2 instead of SettingsBinder.
                    ImageVector cpuIcon = EditKt.getEdit(Icons.Filled.INSTANCE);
                    String cpuName = ComposeElementsKt.stringResource(2131230907, composer);
                    String cpuDesc = ComposeElementsKt.stringResource(2131230908, composer);
                    boolean cpuEnabled = ((lsfg.settings.LsfgConfig) composeState.getValue()).cpuPostProcessingEnabled;
                    composer.startReplaceGroup(-2141124559);
                    boolean cpuChanged = composer.changedInstance(settingsStore);
                    Object cpuHandler = composer.rememberedValue();
                    if (cpuChanged || cpuHandler == companion) {
                        // i2 is 0 here, so this toggle's handler is SettingChangeHandler number 0,
                        // bound to cpuPostProcessingEnabled.
                        cpuHandler = new SettingChangeHandler(settingsStore, i2);
                        composer.updateRememberedValue(cpuHandler);
                    }
                    composer.end(false);
                    ComposeElementsKt.settingToggle(cpuIcon, cpuName, cpuDesc, cpuEnabled, (Function1) cpuHandler, null, composer, 0);
                    CompositionLocalKey cpuColorSchemeLocal = material.ThemeLocals.local;
                    material.Material3.HorizontalDivider(null, 0.0f, ((material.ThemeColors) composer.consume(cpuColorSchemeLocal)).outlineVariant, composer, 0);
                    // The preset comes from cpuPostProcessingPreset and goes to FilterSelector
                    // together with handler number 1.
                    lsfg.settings.ColorPreset preset = ((lsfg.settings.LsfgConfig) composeState.getValue()).cpuPostProcessingPreset;
                    composer.startReplaceGroup(-2141113744);
                    boolean presetChanged = composer.changedInstance(settingsStore);
                    Object presetHandler = composer.rememberedValue();
                    if (presetChanged || presetHandler == companion) {
                        presetHandler = new SettingChangeHandler(settingsStore, 1);
                        composer.updateRememberedValue(presetHandler);
                    }
                    composer.end(false);
                    ComposeElementsKt.FilterSelector(preset, (Function1) presetHandler, composer, 0);
                    float f3 = (float) 8;
                    androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, f3), composer, 0);
                    material.Material3.HorizontalDivider(null, 0.0f, ((material.ThemeColors) composer.consume(cpuColorSchemeLocal)).outlineVariant, composer, 0);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, f3), composer, 0);
                    String strengthName = ComposeElementsKt.stringResource(2131230912, composer);
                    StringBuilder sb = new StringBuilder();
                    // Strength is shown as a whole percentage, truncated toward zero by the int
                    // cast. For example, 0.756 gives 75.6 and shows as 75%, while 1.0 shows as
                    // 100%.
                    sb.append((int) (((lsfg.settings.LsfgConfig) composeState.getValue()).cpuStrength * 100));
                    sb.append('%');
                    String sb2 = sb.toString();
                    String strengthDesc = ComposeElementsKt.stringResource(2131230913, composer);
                    float f4 = ((lsfg.settings.LsfgConfig) composeState.getValue()).cpuStrength;
                    // The strength slider range is 0.0 to 1.0 and the value is read from
                    // cpuStrength without clamping. Its handler is SettingChangeHandler number 2.
                    ClosedFloatingPointRange strengthRange = RangesKt.rangeTo(0.0f, 1.0f);
                    ImageVector strengthIcon = EditKt.getEdit(Icons.Filled.INSTANCE);
                    composer.startReplaceGroup(-2141090044);
                    boolean strengthChanged = composer.changedInstance(settingsStore);
                    Object strengthHandler = composer.rememberedValue();
                    if (strengthChanged || strengthHandler == companion) {
                        strengthHandler = new SettingChangeHandler(settingsStore, 2);
                        composer.updateRememberedValue(strengthHandler);
                    }
                    composer.end(false);
                    ComposeElementsKt.SliderSettingRow(strengthName, sb2, strengthDesc, f4, (Function1) strengthHandler, strengthRange, 9, strengthIcon, null, composer, 1572864);
                    // This is the same expandable section as in the GPU body, but with
                    // SliderSection variant i, which is 2, and its own remember key. The two
                    // bodies therefore keep separate remembered content.
                    ElementsKt.ExpandableSection(ComposeElementsKt.stringResource(2131230963, composer), false, runtime.ComposableWrapper.remember(-1221542208, new SliderSection(settingsStore, (androidx.compose.runtime.MutableState) composeState, i), composer), composer, 384);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        // Every case, whether it drew its controls or skipped them, returns Unit.
        return unit;
    }
}
