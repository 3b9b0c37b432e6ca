/*
 * Composable content lambda for the session card, called with a ColumnScope, the Composer and a
 * change-flag int. It remembers a StartSessionClick built from the captured context, settings,
 * projection manager, launcher and states, plus a SessionActions object. These are passed to
 * sessionControls as the main and secondary actions. Below a 12-unit spacer it emits a full-width
 * row with a small circular box and a status text chosen from sessionReady and the configured
 * capture source. When errorState holds a message, an 8-unit spacer and that message follow in the
 * theme's error colour.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposablesKt;

import material.MaterialTypography;
import material.TextKt;
import material.ThemeColors;
import material.ThemeLocals;
import material.TypographyLocal;

import androidx.compose.runtime.Applier;
import runtime.ComposeNodeKt;
import androidx.compose.runtime.State;
import runtime.Composer;
import runtime.CompositionLocalKey;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import android.content.Context;
import android.media.projection.MediaProjectionManager;

import com.welritia.android.session.SessionActions;

import kotlin.Unit;

import helpers.StreamUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.ColumnScope;

import lsfg.settings.LsfgConfig;
import lsfg.settings.SettingsStore;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.activity.result.ActivityResultLauncher;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.TextStyle;

import app.ui.settings.ComposeElementsKt;

/** Session card body: start controls, a status line and the last start error. */
public final class SessionCard implements Function3 {
    /**
     * Chooses between the ready texts and the setup hint, and is also passed to sessionControls.
     */
    public final boolean sessionReady;
    public final Context context;
    /**
     * Supplies the capture source for the status text. Its identity is part of the remember key
     * for the start action.
     */
    public final State configState;
    public final SettingsStore settingsStore;
    public final MediaProjectionManager projectionManager;
    public final ActivityResultLauncher captureLauncher;
    public final MutableState errorState;
    public final MutableState targetState;
    public final MutableState pendingStart;
    public final MutableState pendingSource;

    public SessionCard(boolean sessionReady, Context context, MutableState configState, SettingsStore settingsStore, MediaProjectionManager projectionManager, ActivityResultLauncher captureLauncher, MutableState errorState, MutableState targetState, MutableState pendingStart, MutableState pendingSource) {
        this.sessionReady = sessionReady;
        this.context = context;
        this.configState = configState;
        this.settingsStore = settingsStore;
        this.projectionManager = projectionManager;
        this.captureLauncher = captureLauncher;
        this.errorState = errorState;
        this.targetState = targetState;
        this.pendingStart = pendingStart;
        this.pendingSource = pendingSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Bits 1–2 describe the ColumnScope argument. When the caller left them at 0, they are
        // filled in here: 4 if composer.changed reports a change, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(columnScope) ? 4 : 2;
        }
        // When the masked flags equal 18 and the composer allows skipping, the whole body is
        // skipped and the earlier output stays in place.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1281688213);
            Context context = this.context;
            boolean changedInstance = composer.changedInstance(context);
            State composeState = this.configState;
            // (intValue & 14) == 4 means the scope changed, and any true term rebuilds the click
            // action. errorState, targetState, pendingStart and pendingSource are not in this key,
            // so the remembered action keeps the instances it was first built with.
            boolean changed = (intValue & 14) == 4 | (changedInstance | composer.changed(composeState) | composer.changedInstance(this.settingsStore)) | composer.changedInstance(this.projectionManager) | composer.changedInstance(this.captureLauncher);
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The empty sentinel marks a slot not filled yet, so the action is also created on
            // first composition.
            if (changed || rememberedValue == empty) {
                StartSessionClick startSessionClick = new StartSessionClick(context, columnScope, this.settingsStore, this.projectionManager, this.captureLauncher, this.errorState, (MutableState) composeState, this.targetState, this.pendingStart, this.pendingSource);
                composer.updateRememberedValue(startSessionClick);
                rememberedValue = startSessionClick;
            }
            Function0 action = (Function0) rememberedValue;
            // Each remembered value sits in its own replace group. Every startReplaceGroup must be
            // paired with end(false) in this order, or the slot table falls out of step.
            composer.end(false);
            composer.startReplaceGroup(1281795566);
            boolean changedInstance2 = composer.changedInstance(context);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == empty) {
                // Rebuilt only when the context instance changes.
                rememberedValue2 = new SessionActions(context, 6);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 secondaryAction = (Function0) rememberedValue2;
            composer.end(false);
            ComposeElementsKt.sessionControls(this.sessionReady, action, secondaryAction, null, composer, 6);
            Modifier modifier = Modifier.Companion;
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, 12), composer, 0);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
            androidx.compose.ui.Modifier fillWidth = layout.LayoutModifiers.fillMaxWidth;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int i4 = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Creating a UI node requires an Applier. Otherwise invalidApplier is called and
            // execution stops here.
            if (!(composer.applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new layout node is created while inserting; on recomposition the existing node is
            // reused instead.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeKt.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeNodeKt.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalScope);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only for a new node or when it differs from the
            // stored value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i4)) {
                ComposeNodeKt.setCompositeKeyHash(i4, composer, i4, setKeyHash);
            }
            ComposeNodeKt.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
            float dotSize = 6;
            // A 6-unit circle clipped round, with 6 units of top padding so it lines up with the
            // first text line.
            BoxKt.Box(layout.LayoutModifiers.padding(StreamUtils.clip(layout.LayoutModifiers.size(modifier, dotSize), RoundedCornerShapeKt.getCircleShape()), 0.0F, dotSize, 0.0F, 0.0F, 13), composer, 0);
            String str;
            if (this.sessionReady) {
                // Ordinal 1 picks the Shizuku text, 2 the root text, and any other ordinal,
                // including 0, the advice for the system share dialog.
                int ordinal = ((LsfgConfig) composeState.getValue()).captureSource.ordinal();
                str = ordinal != 1 ? ordinal != 2 ? "Ready to start. When Android asks what to share, choose the target app, not the entire screen." : "Ready to start in root capture mode. Frames are captured from the target UID with root privilege — no recording dialog." : "Ready to start in Shizuku capture mode. Frames are captured from the target UID so the LSFG overlay is not fed back into itself.";
            } else {
                str = "Complete steps 1 and 2 below to enable the session.";
            }
            CompositionLocalKey typographyLocal = TypographyLocal.local;
            TextStyle textStyle = ((MaterialTypography) composer.consume(typographyLocal)).bodySmall;
            CompositionLocalKey themeLocal = ThemeLocals.local;
            TextKt.text(str, fillWidth, ((ThemeColors) composer.consume(themeLocal)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
            // end(true) closes the row node opened by startReusableNode above.
            composer.end(true);
            MutableState mutableState = this.errorState;
            // A null error shows neither the spacer nor the message.
            if (((String) mutableState.getValue()) != null) {
                androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, 8), composer, 0);
                String str2 = (String) mutableState.getValue();
                TextKt.text(str2, null, ((ThemeColors) composer.consume(themeLocal)).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((MaterialTypography) composer.consume(typographyLocal)).bodySmall, composer, 0, 0, 65530);
            }
        }
        return Unit.INSTANCE;
    }
}
