/*
 * Draws one of three Compose card bodies from a single Function3 lambda. The branch is chosen by
 * kind, and data and payload are cast to the types that branch expects. Each branch first checks
 * the change flags in the third argument and skips when nothing changed. Otherwise it emits text,
 * spacers and buttons through the composer. Click handlers are built once and kept in the
 * composer's remembered slots, and are rebuilt only when the controller or context they capture
 * changes. Every startReplaceGroup or startReusableNode must be closed by its matching end call,
 * in the same order on every pass.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowForwardKt;
import androidx.compose.material.icons.filled.BuildKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;
import runtime.ComposeNodeKt;
import androidx.compose.runtime.ComposablesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import material.TextKt;
import material.MaterialTypography;
import material.TypographyLocal;

import runtime.CompositionLocalKey;

import android.content.Context;

import com.welritia.android.R;

/**
 * One card body whose meaning depends on kind. For kind 0, data is a benchmark.Running and payload
 * a Context, and the card shows recording progress with a cancel button. For kind 1, data is an
 * androidx.navigation.NavHostController and payload a Context, and the card shows the onboarding "MORE" actions. For
 * any other kind, data is an optional ImageVector icon and payload the String label drawn inside an
 * OutlinedButton.
 */
public final class CardSectionContent implements Function3 {
    /**
     * Picks the branch in invoke. Only 0 and 1 have their own cases, and every other value falls
     * to the default button content.
     */
    public final int kind;
    /**
     * Untyped so that one class can serve every branch. Each branch casts it, so an object of the
     * wrong type for the kind fails with ClassCastException as soon as that branch composes.
     */
    public final Object data;
    /**
     * Cast to Context in branches 0 and 1, and to String in the default branch, where it is passed
     * straight to the text call as the label.
     */
    public final Object payload;

    /**
     * The argument order is data, kind, payload, which differs from the field order, so callers
     * must pass the kind second.
     */
    public CardSectionContent(Object obj, int i, Object obj2) {
        this.kind = i;
        this.data = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Sentinel that rememberedValue returns for a slot that has never been written. Each
        // handler cache below compares against it to detect the first composition.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Base modifier that the spacer and size helpers extend; it adds nothing by itself.
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope LsfgCard = (androidx.compose.foundation.layout.ColumnScope) obj;
                runtime.Composer composer2 = (runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(LsfgCard, "$this$LsfgCard");
                // Skips only when the flag with value 1 is clear, the flag with value 16 is set,
                // and the composer allows skipping. For example, flags 16 can skip, while 17 or 0
                // always recompose.
                if ((intValue & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The elapsed time, the ETA and the progress below all come from this one
                    // reading, so they change only when this lambda runs again.
                    long now = System.currentTimeMillis();
                    benchmark.Running running = (benchmark.Running) this.data;
                    // Clamped at zero, so a phase start time later than now gives 0 elapsed
                    // instead of a negative value.
                    long elapsedMs = kotlin.ranges.RangesKt.coerceAtLeast(now - running.phaseStartedAtMs, 0L);
                    long expected = running.phaseDurationMs;
                    // Remaining whole seconds, never negative and rounded down by integer
                    // division. For example, 30000 ms expected with 12500 ms elapsed gives 17500 /
                    // 1000 = 17.
                    int eta = (int) (kotlin.ranges.RangesKt.coerceAtLeast(expected - elapsedMs, 0L) / 1000);
                    float f = 0.0F;
                    // A zero or negative duration leaves progress at 0 and avoids dividing by
                    // zero. Otherwise the ratio is clamped to 0..1, so 12500 / 30000 gives about
                    // 0.417.
                    if (expected > 0L) {
                        f = kotlin.ranges.RangesKt.coerceIn((float) elapsedMs / expected, 0.0F, 1.0F);
                    }
                    // Ordinal 0 shows the sampling text and ordinal 1 a numbered run. Any other
                    // ordinal throws kotlin.NoWhenBranchMatchedException before any text is drawn, so a new phase value needs
                    // its own branch here.
                    int i = running.phase.ordinal();
                    int multiplier = running.multiplier;
                    String str;
                    // Each phase reads its string inside its own replace group with a distinct
                    // key. A change of phase therefore replaces that slot content instead of
                    // reusing the other branch's slots.
                    if (i == 0) {
                        composer2.startReplaceGroup(-1464379913);
                        str = app.ui.settings.ComposeElementsKt.stringResourceWithArgs(R.string.text_recording_in_progress_sampling, new Object[]{Integer.valueOf(multiplier), Integer.valueOf(eta)}, composer2);
                        composer2.end(false);
                    } else if (i == 1) {
                        composer2.startReplaceGroup(-1464374111);
                        // runIndex counts from zero and is shown plus one. For example, runIndex 0
                        // with totalRuns 3 reads as run 1 of 3, followed by the multiplier and the
                        // ETA in seconds.
                        str = app.ui.settings.ComposeElementsKt.stringResourceWithArgs(R.string.text_recording_in_progress, new Object[]{Integer.valueOf(running.runIndex + 1), Integer.valueOf(running.totalRuns), Integer.valueOf(multiplier), Integer.valueOf(eta)}, composer2);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(-1464382924);
                        composer2.end(false);
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    CompositionLocalKey typographyLocal = TypographyLocal.local;
                    TextKt.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((MaterialTypography) composer2.consume(typographyLocal)).titleMedium, composer2, 0, 0, 65534);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, 2), composer2, 0);
                    // This prefix is a literal joined with the precision label, not a string
                    // resource.
                    String precisionText = "Precision: " + running.precision.label;
                    androidx.compose.ui.text.TextStyle precisionStyle = ((MaterialTypography) composer2.consume(typographyLocal)).bodySmall;
                    TextKt.text(precisionText, null, app.ui.theme.MaterialColors.onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, precisionStyle, composer2, 384, 0, 65530);
                    // The same gap is used above and below the progress bar.
                    float gap = 12;
                    androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, gap), composer2, 0);
                    // The progress provider lambda captures a copy of f. It is rebuilt whenever f
                    // differs from the value recorded on the last pass, so the bar never reads an
                    // outdated copy.
                    composer2.startReplaceGroup(-1464342544);
                    boolean progressChanged = composer2.changed(f);
                    Object progressProvider = composer2.rememberedValue();
                    if (progressChanged || progressProvider == empty) {
                        float progress = f;
                        progressProvider = (Function0) () -> Float.valueOf(progress);
                        composer2.updateRememberedValue(progressProvider);
                    }
                    Function0 progressSource = (Function0) progressProvider;
                    composer2.end(false);
                    // The same full-width modifier is shared by the progress bar and the cancel
                    // button.
                    androidx.compose.ui.Modifier fillWidth = layout.LayoutModifiers.fillMaxWidth;
                    material.Material3.LinearProgressIndicator(progressSource, fillWidth, 0L, 0L, 0, 0.0F, null, composer2, 48);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, gap), composer2, 0);
                    String cancelLabel = app.ui.settings.ComposeElementsKt.stringResource(R.string.action_cancel_session, composer2);
                    // The cancel handler is cached per Context instance. changedInstance compares
                    // by reference, so a new Context object rebuilds the handler and the same
                    // object reuses it.
                    composer2.startReplaceGroup(-1464332940);
                    Context context = (Context) this.payload;
                    boolean contextChanged = composer2.changedInstance(context);
                    Object cancelHandler = composer2.rememberedValue();
                    if (contextChanged || cancelHandler == empty) {
                        // The handler built with code 3 is what runs when the cancel button is
                        // clicked.
                        cancelHandler = new com.welritia.android.session.SessionActions(context, 3);
                        composer2.updateRememberedValue(cancelHandler);
                    }
                    Function0 onCancel = (Function0) cancelHandler;
                    composer2.end(false);
                    app.ui.settings.ComposeElementsKt.textButton(cancelLabel, onCancel, fillWidth, null, false, composer2, 384, 24);
                }
                return unit;
            }
            case 1: {
                androidx.compose.foundation.layout.ColumnScope LsfgCard2 = (androidx.compose.foundation.layout.ColumnScope) obj;
                runtime.Composer composer22 = (runtime.Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(LsfgCard2, "$this$LsfgCard");
                // Same skip test as branch 0, applied to this branch's flags.
                if ((intValue2 & 17) == 16 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    // Column policy with 8 spacing between children and start alignment. The
                    // children below are emitted straight into the node created here instead of
                    // through a Column call.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new layout.SpacedBy(8), androidx.compose.ui.Alignment.Companion.getStart(), composer22, 6);
                    // The key hash, the locals and the materialized modifier are captured before
                    // the node is opened, then written onto it by the set calls below.
                    int currentCompositeKeyHash = composer22.compoundKeyHash;
                    androidx.compose.runtime.CompositionLocalMap localMap = composer22.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer22, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Emit the layout node inline
                    if (!(composer22.applier instanceof androidx.compose.runtime.Applier)) {
                        // invalidApplier throws, so the throw after it is never reached; it only
                        // ends this path for the type checker.
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer22.startReusableNode();
                    // The first composition creates the node, and later passes reuse it. Either
                    // way, the setters below run so the node gets the current policy, locals and
                    // modifier.
                    if (composer22.inserting) {
                        composer22.createNode(constructor);
                    } else {
                        composer22.useNode();
                    }
                    ComposeNodeKt.set(composer22, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeNodeKt.set(composer22, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is written on insert or when it differs from the remembered one, so
                    // an unchanged hash costs no update on recomposition.
                    if (composer22.inserting || !Intrinsics.areEqual(composer22.rememberedValue(), currentCompositeKeyHash)) {
                        ComposeNodeKt.setCompositeKeyHash(currentCompositeKeyHash, composer22, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeNodeKt.set(composer22, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
                    androidx.compose.ui.text.TextStyle textStyle = ((MaterialTypography) composer22.consume(TypographyLocal.local)).labelSmall;
                    // The heading is a literal, not a string resource.
                    TextKt.text("MORE", null, app.ui.theme.MaterialColors.onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer22, 390, 0, 65530);
                    String continueLabel = app.ui.settings.ComposeElementsKt.stringResource(R.string.text_onboarding_continue, composer22);
                    ImageVector continueIcon = ArrowForwardKt.getArrowForward(Icons.AutoMirrored.Filled.INSTANCE);
                    androidx.compose.ui.Modifier fillWidth = layout.LayoutModifiers.fillMaxWidth;
                    // The three navigation buttons each cache their own NavigateAction keyed on
                    // the controller instance. Codes 8, 9 and 10 tell the three handlers apart and
                    // must stay paired with their buttons.
                    composer22.startReplaceGroup(-376774965);
                    androidx.navigation.NavHostController controller = (androidx.navigation.NavHostController) this.data;
                    boolean continueChanged = composer22.changedInstance(controller);
                    Object continueHandler = composer22.rememberedValue();
                    if (continueChanged || continueHandler == empty) {
                        continueHandler = new NavigateAction(controller, 8);
                        composer22.updateRememberedValue(continueHandler);
                    }
                    Function0 onContinue = (Function0) continueHandler;
                    composer22.end(false);
                    app.ui.settings.ComposeElementsKt.textButton(continueLabel, onContinue, fillWidth, continueIcon, false, composer22, 384, 16);
                    String legalLabel = app.ui.settings.ComposeElementsKt.stringResource(R.string.action_onboarding_read_legal, composer22);
                    ImageVector legalIcon = BuildKt.getBuild(Icons.Filled.INSTANCE);
                    composer22.startReplaceGroup(-376765172);
                    boolean legalChanged = composer22.changedInstance(controller);
                    Object legalHandler = composer22.rememberedValue();
                    if (legalChanged || legalHandler == empty) {
                        legalHandler = new NavigateAction(controller, 9);
                        composer22.updateRememberedValue(legalHandler);
                    }
                    Function0 onLegal = (Function0) legalHandler;
                    composer22.end(false);
                    app.ui.settings.ComposeElementsKt.textButton(legalLabel, onLegal, fillWidth, legalIcon, false, composer22, 384, 16);
                    ImageVector noticeIcon = InfoKt.getInfo(Icons.Filled.INSTANCE);
                    composer22.startReplaceGroup(-376756152);
                    boolean noticeChanged = composer22.changedInstance(controller);
                    Object noticeHandler = composer22.rememberedValue();
                    if (noticeChanged || noticeHandler == empty) {
                        noticeHandler = new NavigateAction(controller, 10);
                        composer22.updateRememberedValue(noticeHandler);
                    }
                    Function0 onNotice = (Function0) noticeHandler;
                    composer22.end(false);
                    // Unlike its neighbours, this label is a literal string and not a resource
                    // lookup.
                    app.ui.settings.ComposeElementsKt.textButton("Re-read legal notice", onNotice, fillWidth, noticeIcon, false, composer22, 390, 16);
                    String resetLabel = app.ui.settings.ComposeElementsKt.stringResource(R.string.action_onboarding_reset, composer22);
                    ImageVector resetIcon = RefreshKt.getRefresh(Icons.Filled.INSTANCE);
                    composer22.startReplaceGroup(-376746133);
                    // The reset handler is keyed on the Context, not the controller, and is built
                    // with SessionActions code 7.
                    Context context = (Context) this.payload;
                    boolean contextChanged = composer22.changedInstance(context);
                    Object resetHandler = composer22.rememberedValue();
                    if (contextChanged || resetHandler == empty) {
                        resetHandler = new com.welritia.android.session.SessionActions(context, 7);
                        composer22.updateRememberedValue(resetHandler);
                    }
                    Function0 onReset = (Function0) resetHandler;
                    composer22.end(false);
                    app.ui.settings.ComposeElementsKt.textButton(resetLabel, onReset, fillWidth, resetIcon, false, composer22, 384, 16);
                    // Closes the node opened by startReusableNode after all its children. Leaving
                    // it out would unbalance the composer's group structure.
                    composer22.end(true);
                }
                return unit;
            }
            default: {
                androidx.compose.foundation.layout.RowScope OutlinedButton = (androidx.compose.foundation.layout.RowScope) obj;
                runtime.Composer composer23 = (runtime.Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                // Same skip test as the other branches, here for the button's row scope.
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if ((intValue3 & 17) == 16 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    // The optional icon sits in its own replace group, so a switch between a null
                    // and a non-null icon swaps these slots without disturbing the label.
                    composer23.startReplaceGroup(1817097690);
                    ImageVector icon = (ImageVector) this.data;
                    // A null icon draws only the label, with no leading gap. Otherwise an 18-size
                    // icon and an 8-size spacer come before it.
                    if (icon != null) {
                        material.Material3.Icon(icon, null, layout.LayoutModifiers.size(modifier, 18), 0L, composer23, 432, 8);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.size(modifier, 8), composer23, 0);
                    }
                    composer23.end(false);
                    androidx.compose.ui.text.TextStyle textStyle = ((MaterialTypography) composer23.consume(TypographyLocal.local)).labelLarge;
                    TextKt.text((String) this.payload, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer23, 0, 0, 65534);
                }
                return unit;
            }
        }
    }
}
