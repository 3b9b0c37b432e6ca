/*
 * Draws one dialog slot, picked by mode, as a composable taking a Composer and changed flags.
 * Modes 0, 2 and the default each remember a click action keyed on subject and draw one TextButton
 * with a fixed label; mode 1 lays out a Column node by hand and reads two states. state is handed
 * to every remembered action at construction, so whatever an action sets there reaches the
 * caller's state. subject's type depends on mode: a Context, the crash-text state, a SettingsStore
 * or a Function1.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposablesKt;

import material.MaterialTypography;
import material.TextKt;
import material.ThemeColors;
import material.ThemeLocals;
import material.TypographyLocal;

import androidx.compose.runtime.Applier;
import runtime.ComposeNodeKt;
import runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import benchmark.BenchmarkTask;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;


import lsfg.settings.SettingsStore;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import app.ui.settings.ComposeElementsKt;

/**
 * Contents of the home screen's dialogs. Mode 0 is the share-crash button, 1 the crash text body,
 * 2 the tutorial dismiss button, any other the confirm button of the switch-to-drawer dialog.
 */
public final class DialogContent implements Function2 {
    /**
     * Fixed at construction: the two-state constructor sets 1, and the general one takes the
     * caller's value, so any value other than 0, 1 and 2 falls to the default branch.
     */
    public final int mode;
    public final MutableState state;
    /**
     * invoke casts this per mode, so a mode paired with the wrong kind of subject throws
     * ClassCastException when that branch runs.
     */
    public final Object subject;

    /**
     * Used by mode 1: state is the "show details" flag and subject holds the crash text.
     */
    public DialogContent(MutableState mutableState, MutableState mutableState2) {
        this.mode = 1;
        this.state = mutableState;
        this.subject = mutableState2;
    }

    /**
     * The argument order is subject, state, mode, which differs from the field order.
     */
    public DialogContent(Object obj, MutableState mutableState, int i4) {
        this.mode = i4;
        this.subject = obj;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skips when the composer reports no change and allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The replace group brackets the remembered lookup, so the slot that
                    // rememberedValue reads belongs to this branch; end(false) closes it before
                    // the button, which sits outside the group.
                    composer.startReplaceGroup(-1681425849);
                    Context context = (Context) this.subject;
                    boolean changedInstance = composer.changedInstance(context);
                    Object rememberedValue = composer.rememberedValue();
                    // Rebuilt only when the context changes; the state object is not a key.
                    if (changedInstance || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The action receives this content's state and kind 0;
                        // updateRememberedValue stores it so later recompositions with the same
                        // context get the same action.
                        rememberedValue = new CrashReportAction(context, this.state, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    composer.end(false);
                    material.Material3.TextButton(action, null, false, null, null, null, null, null, null, ButtonLabels.shareCrashReportLabel, composer, 805306368);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier modifier = Modifier.Companion;
                    // From here to end(true) is Column spelled out: a layout node is created or
                    // reused, then given its measure policy, composition locals, key hash and
                    // modifier, and its children are emitted before the node is closed.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    int i4 = composer2.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalScope = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // The composer's applier must be the UI applier; invalidApplier throws, so the
                    // throw after it never runs.
                    if (!(composer2.applier instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer2.startReusableNode();
                    // inserting is true on first composition, when a new node must be made; on
                    // recomposition the node already in the slot table is reused.
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeKt.set(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeNodeKt.set(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalScope);
                    Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insert or when it differs from the
                    // remembered one, which avoids redundant node updates.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), i4)) {
                        ComposeNodeKt.setCompositeKeyHash(i4, composer2, i4, setKeyHash);
                    }
                    ComposeNodeKt.set(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
                    // The first child, a text taken from a string resource, shows whether or not
                    // the details are on.
                    TextKt.text(ComposeElementsKt.stringResource(2131230774, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    // A group wraps the optional details, so showing or hiding them keeps the
                    // group structure stable.
                    composer2.startReplaceGroup(1281462137);
                    // state must hold a Boolean here or the cast throws; while it is false only
                    // the resource text shows.
                    if (((Boolean) this.state.getValue()).booleanValue()) {
                        androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, 8), composer2, 0);
                        // The crash text must be non-null here, or the length call throws.
                        String value = (String) ((MutableState) this.subject).getValue();
                        // Shows at most the first 4000 characters.
                        int length = value.length();
                        // For example, 10000 characters show the first 4000, while 1500 show in
                        // full.
                        String excerpt = value.substring(0, 4000 <= length ? 4000 : length);
                        TextStyle textStyle = ((MaterialTypography) composer2.consume(TypographyLocal.local)).bodySmall;
                        TextKt.text(excerpt, null, ((ThemeColors) composer2.consume(ThemeLocals.local)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65530);
                    }
                    composer2.end(false);
                    // end(false) closes the replace group and end(true) the node begun by
                    // startReusableNode; the ends must mirror the starts in reverse order.
                    composer2.end(true);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startReplaceGroup(-1681362683);
                    // subject must be the SettingsStore here; the remembered TutorialDismissAction
                    // receives it together with this content's state and kind 1.
                    SettingsStore settingsStore = (SettingsStore) this.subject;
                    boolean changedInstance = composer3.changedInstance(settingsStore);
                    Object rememberedValue2 = composer3.rememberedValue();
                    // Rebuilt only when the settings store instance changes.
                    if (changedInstance || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue2 = new TutorialDismissAction(settingsStore, this.state, 1);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    Function0 action2 = (Function0) rememberedValue2;
                    composer3.end(false);
                    // The label is the shared Dismiss wrapper from ButtonLabels, passed as the
                    // button content.
                    material.Material3.TextButton(action2, null, false, null, null, null, null, null, null, ButtonLabels.tutorialDismissLabel, composer3, 805306368);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    composer4.startReplaceGroup(1438133958);
                    // In this branch subject must be a Function1, or the cast throws before
                    // anything is remembered.
                    Function1 clickHandler = (Function1) this.subject;
                    // Keyed with changed, so an equal handler keeps the remembered task, not only
                    // the same instance.
                    boolean changed = composer4.changed(clickHandler);
                    Object rememberedValue3 = composer4.rememberedValue();
                    if (changed || rememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The remembered action is a BenchmarkTask built from the click handler,
                        // kind 9 and this content's state; TextButton runs it on click.
                        rememberedValue3 = new BenchmarkTask(clickHandler, 9, this.state);
                        composer4.updateRememberedValue(rememberedValue3);
                    }
                    Function0 action3 = (Function0) rememberedValue3;
                    composer4.end(false);
                    material.Material3.TextButton(action3, null, false, null, null, null, null, null, null, DrawerSwitchLabels.switchLabel, composer4, 805306368);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
