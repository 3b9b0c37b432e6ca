/*
 * Composes the shader card body: a row holding a circular icon and a weighted column with the DLL
 * name and shader status. Below the row come an extraction progress bar, an extraction result line
 * and any pending capture error. The row and column are emitted as layout nodes by hand. Each goes
 * through the applier check, a reusable-node start, create-or-reuse and the four ComposeUiNode
 * setters, and is then closed by end(true). The text depends on three states: shaderConfig for the
 * name and status, extractionState for progress and result, and pendingCaptureError for the error
 * line.
 */
package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import runtime.ComposeNodeKt;
import androidx.compose.runtime.ComposablesKt;

import app.ui.settings.ComposeElementsKt;
import app.ui.settings.ElementsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import material.TextKt;

import androidx.compose.runtime.State;

import lsfg.settings.LsfgConfig;
import app.ui.theme.MaterialColors;

public final class ShaderCardContent implements Function3 {
    public final ImageVector $icon;
    public final long $iconTint;
    public final State $shaderConfig$delegate;
    public final androidx.compose.runtime.MutableState $extractionState$delegate;
    public final androidx.compose.runtime.MutableState $pendingCaptureError;

    public ShaderCardContent(
            ImageVector icon,
            long iconTint,
            androidx.compose.runtime.MutableState shaderConfig,
            androidx.compose.runtime.MutableState extractionState,
            androidx.compose.runtime.MutableState pendingCaptureError) {
        this.$icon = icon;
        this.$iconTint = iconTint;
        this.$shaderConfig$delegate = shaderConfig;
        this.$extractionState$delegate = extractionState;
        this.$pendingCaptureError = pendingCaptureError;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        runtime.Composer composer = (runtime.Composer) b;
        int bits = ((Number) c).intValue();
        // When the masked bits equal 16 and composer.getSkipping() is true, nothing is emitted and the
        // function returns at once.
        if ((bits & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // Row: icon next to a column with the DLL name and the shader status.
        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        androidx.compose.ui.Modifier mod = androidx.compose.ui.Modifier.Companion;
        // Children are placed from the start and centred vertically, so the 48 icon and the text
        // column line up on their middles.
        androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
        int localKey = composer.compoundKeyHash;
        androidx.compose.runtime.CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
        // The modifier is materialized against this composer before it is set on the node.
        androidx.compose.ui.Modifier resolved = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, mod);

        // init is the node constructor that createNode uses when the composer is inserting. Both
        // nodes share it.
        Function0 init = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // Both node emissions below depend on this one applier check. Without the expected applier
        // type, ComposablesKt.invalidApplier() runs and the call throws.
        boolean validApplier = composer.applier instanceof androidx.compose.runtime.Applier;
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // composer.inserting selects between creating the node with init and reusing the existing one.
        if (composer.inserting) composer.createNode(init);
        else composer.useNode();
        // The four setter functions fetched here are reused for the column node, which is emitted
        // with the same sequence.
        Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeNodeKt.set(composer, setPolicy, policy);

        Function2 setScope = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeNodeKt.set(composer, setScope, scope);

        Function2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key is written only on the composer.inserting path or when it differs from the remembered
        // value.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), localKey)) {
            ComposeNodeKt.setCompositeKeyHash(localKey, composer, localKey, setKey);
        }

        Function2 setMod = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
        ComposeNodeKt.set(composer, setMod, resolved);

        // The icon is drawn at size 48 with iconTint.
        ElementsKt.CircleIcon(this.$icon, this.$iconTint, 48, null, composer, 384, 8);

        androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.size(mod, 14), composer, 0);
        // A weight of 1 with fill true makes the column take all the width left after the icon and
        // the 14 spacer.
        androidx.compose.ui.Modifier columnModifier = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
        androidx.compose.ui.layout.MeasurePolicy policy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
        int localKey2 = composer.compoundKeyHash;
        androidx.compose.runtime.CompositionLocalMap scope2 = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier resolved2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);

        // The flag computed for the row is reused here rather than checking composer.applier
        // again.
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) composer.createNode(init);
        else composer.useNode();

        ComposeNodeKt.set(composer, setPolicy, policy2);
        ComposeNodeKt.set(composer, setScope, scope2);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), localKey2)) {
            ComposeNodeKt.setCompositeKeyHash(localKey2, composer, localKey2, setKey);
        }
        ComposeNodeKt.set(composer, setMod, resolved2);

        State configState = this.$shaderConfig$delegate;
        LsfgConfig shaderConfigSnapshot = (LsfgConfig) configState.getValue();
        String displayName = shaderConfigSnapshot.dllDisplayName;
        // Without a stored display name, the title reads No file selected.
        if (displayName == null) displayName = "No file selected";
        androidx.compose.ui.text.TextStyle titleStyle = material.Material3.typography(composer).titleMedium;

        TextKt.text(displayName, null, material.Material3.colorScheme(composer).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);

        androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(mod, 2), composer, 0);

        // Every startReplaceGroup(key) must be closed by end(false) in the same order, on every branch. An
        // unbalanced group corrupts later composition.
        composer.startReplaceGroup(-1102629474);
        String statusText;
        LsfgConfig st = (LsfgConfig) configState.getValue();
        // shadersReady takes precedence over the DLL name. Ready gives the cached message. Not
        // ready with dllDisplayName Lossless.dll gives the not-extracted message. Not ready with
        // no name falls back to a string resource.
        if (st.shadersReady) {
            statusText = "Shaders extracted and cached.";
        } else {
            LsfgConfig st0 = (LsfgConfig) configState.getValue();
            if (st0.dllDisplayName != null) statusText = "DLL selected. Shaders not extracted yet.";
            else statusText = ComposeElementsKt.stringResource(2131230785, composer);
        }
        composer.end(false);

        androidx.compose.ui.text.TextStyle bodyStyle = material.Material3.typography(composer).bodySmall;

        TextKt.text(statusText, null, material.Material3.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);

        // The first end(true) closes the column node and the second closes the row node, matching
        // the two startReusableNode calls in reverse order.
        composer.end(true);
        composer.end(true);

        composer.startReplaceGroup(1811580632);
        State extractionState = this.$extractionState$delegate;
        // The progress text and the indeterminate bar appear only while extraction is running,
        // inside their own replace group so that both outcomes keep the same group structure.
        if (extractionState.getValue() instanceof ExtractionRunning) {
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(mod, 16), composer, 0);

            androidx.compose.ui.text.TextStyle extractStyle = material.Material3.typography(composer).bodySmall;

            TextKt.text("Extracting and translating shaders…", null, material.Material3.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, extractStyle, composer, 6, 0, 65530);

            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(mod, 8), composer, 0);
            material.Material3.IndeterminateLinearProgressIndicator(
                0.0F,
                0,
                54,
                MaterialColors.primary,
                material.Material3.colorScheme(composer).surfaceContainerHighest,
                composer,
                layout.LayoutModifiers.fillMaxWidth
            );
        }
        composer.end(false);

        // The state is read once here, and both the type test and the field reads use that value.
        ExtractionState es = (ExtractionState) extractionState.getValue();
        composer.startReplaceGroup(1811602444);
        if (es instanceof ExtractionDone) {
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(mod, 12), composer, 0);
            boolean ok = ((ExtractionDone) es).success;
            // A failure shows the message by string concatenation: success false with message null
            // yields Extraction failed: null.
            String msg = ok ? "Extraction succeeded. SPIR-V cached." : "Extraction failed: " + ((ExtractionDone) es).message;

            // The colour choice reads colorScheme only on failure, so it sits inside its own group
            // and both branches leave the same group structure.
            composer.startReplaceGroup(1811610748);
            // Success uses the fixed MaterialColors.success; failure uses the theme's error
            // colour.
            long color = ok ? MaterialColors.success : material.Material3.colorScheme(composer).error;

            composer.end(false);

            TextKt.text(msg, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, material.Material3.typography(composer).bodySmall, composer, 0, 0, 65530);
        }
        composer.end(false);

        // The error line appears only when pendingCaptureError holds a non-null String.
        State errorState = this.$pendingCaptureError;
        String err = (String) errorState.getValue();
        if (err != null) {
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(mod, 8), composer, 0);

            String errText = (String) errorState.getValue();
            // checkNotNull throws if the second read returns null.
            Intrinsics.checkNotNull(errText);

            TextKt.text(errText, null, material.Material3.colorScheme(composer).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, material.Material3.typography(composer).bodySmall, composer, 0, 0, 65530);
        }

        // All groups and nodes opened above are closed by this point, so returning Unit leaves the
        // caller's group balanced.
        return kotlin.Unit.INSTANCE;
    }
}
