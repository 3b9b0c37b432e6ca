/*
 * Composes the DLL source section: a SOURCE label, a hint text, a full-width pick button and a
 * reload button with a refresh icon. Both buttons are disabled while extractionState holds
 * ExtractionRunning, and reload also needs a stored dllUri in the current LsfgConfig. The click
 * handlers are kept in the composer's remembered slots, so they are rebuilt only when their inputs
 * change. ReloadShadersAction, remembered here, sets the same prefs flag, overlay refresh, URI
 * state and ExtractionRunning that DllPickResultHandler sets after a pick. It reuses the stored
 * URI instead of a new one.
 */
package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.ui.settings.ComposeElementsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import material.TextKt;
import material.MaterialTypography;
import material.TypographyLocal;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.runtime.State;
import runtime.CompositionLocalKey;

import com.welritia.android.session.DeferredAction;

import lsfg.settings.LsfgConfig;
import lsfg.settings.SettingsStore;
import app.ui.theme.MaterialColors;

public final class DllPickerSection implements Function3 {
    public final androidx.activity.result.ActivityResultLauncher $launcher;
    public final State $shaderConfig$delegate;
    public final SettingsStore $store;
    public final androidx.compose.runtime.MutableState $extractionState$delegate;
    public final androidx.compose.runtime.MutableState $uriState;

    public DllPickerSection(
            androidx.activity.result.ActivityResultLauncher launcher,
            androidx.compose.runtime.MutableState shaderConfig,
            SettingsStore store,
            androidx.compose.runtime.MutableState extractionState,
            androidx.compose.runtime.MutableState uriState) {
        this.$launcher = launcher;
        this.$shaderConfig$delegate = shaderConfig;
        this.$store = store;
        this.$extractionState$delegate = extractionState;
        this.$uriState = uriState;
    }

    @Override
    public final Object invoke(Object obj, Object b, Object c) {
        runtime.Composer composer = (runtime.Composer) b;
        int bits = ((Number) c).intValue();
        // Skips the whole section when the masked bits equal 16 and the composer allows skipping.
        // Bits of 16 give 16 and skip; bits of 17 give 17 and compose.
        if ((bits & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }

        CompositionLocalKey typographyLocal = TypographyLocal.local;
        // Typography comes from the composition local, so the label follows whatever
        // MaterialTypography the theme provides.
        androidx.compose.ui.text.TextStyle labelTypo = ((MaterialTypography) composer.consume(typographyLocal)).labelSmall;
        long accent = MaterialColors.primary;
        TextKt.text("SOURCE", null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelTypo, composer, 6 | 384, 0, 65530);

        androidx.compose.ui.Modifier mod = androidx.compose.ui.Modifier.Companion;
        // The same 8 spacing is used for the gap below the label and the gap below the pick
        // button. The gap above the button is 16.
        float spacing = 8;
        androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(mod, spacing), composer, 0);

        androidx.compose.ui.text.TextStyle bodyTypo = ((MaterialTypography) composer.consume(typographyLocal)).bodySmall;
        CompositionLocalKey colorsLocal = material.ThemeLocals.local;
        TextKt.text("Pick Lossless.dll from your own legally purchased copy of Lossless Scaling on Steam.", null, ((material.ThemeColors) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyTypo, composer, 6, 0, 65530);

        androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(mod, 16), composer, 0);

        androidx.compose.runtime.MutableState extractionState = this.$extractionState$delegate;
        // true ^ x is a negation, so the pick button is enabled unless an extraction is running.
        boolean enabled = true ^ (extractionState.getValue() instanceof ExtractionRunning);

        androidx.compose.foundation.shape.CornerBasedShape mediumShape = ((material.Shapes) composer.consume(material.ShapesLocal.local)).small;
        androidx.compose.material3.ButtonColors colors = material.Material3.buttonColors(accent, ((material.ThemeColors) composer.consume(colorsLocal)).onPrimary, composer);

        androidx.compose.ui.Modifier fillWidth = layout.LayoutModifiers.fillMaxWidth;
        // This replace group wraps only the remember step and must be closed by end(false) before
        // the Button call.
        composer.startReplaceGroup(1811644699);
        androidx.activity.result.ActivityResultLauncher launcher = this.$launcher;
        boolean changedLauncher = composer.changedInstance(launcher);
        Object rememberedAction = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The DeferredAction is rebuilt when the launcher instance changes or when the slot is
        // still empty on first composition. Otherwise the remembered one is reused.
        if (changedLauncher || rememberedAction == empty) {
            rememberedAction = new DeferredAction(2, launcher);
            composer.updateRememberedValue(rememberedAction);
        }
        Function0 launcherAction = (Function0) rememberedAction;
        composer.end(false);

        material.Material3.Button(
            launcherAction,
            fillWidth,
            enabled,
            mediumShape,
            colors,
            null,
            null,
            null,
            null,
            DllPickerLambdas.pickButtonContent,
            composer,
            805306416,
            480
        );

        androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(mod, spacing), composer, 0);

        // The reload label comes from a string resource, unlike the fixed English texts above.
        String reloadLabel = ComposeElementsKt.stringResource(2131230784, composer);

        State shaderConfig = this.$shaderConfig$delegate;
        // Reload is offered only for a previously stored DLL: dllUri must be non-null and no
        // extraction may be running.
        boolean reloadEnabled = ((LsfgConfig) shaderConfig.getValue()).dllUri != null && !(extractionState.getValue() instanceof ExtractionRunning);

        // Lazily built and cached "Filled.Refresh" vector icon.
        ImageVector refreshIcon = app.ui.icons.BuiltIcons.refresh;
        // BuiltIcons.refresh is a shared static field, so the path is built on the first
        // composition and every later call reuses the same ImageVector.
        if (refreshIcon == null) {
            vector.ImageVectorBuilder builder = new vector.ImageVectorBuilder("Filled.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);

            androidx.compose.ui.graphics.SolidColor solid = graphics.Colors.solidColor(graphics.Colors.black);

            PathBuilder pb = new PathBuilder();
            pb.moveTo(17.65F, 6.35F);
            pb.curveTo(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
            pb.curveToRelative(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
            pb.reflectiveCurveToRelative(3.57F, 8.0F, 7.99F, 8.0F);
            pb.curveToRelative(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
            pb.horizontalLineToRelative(-2.08F);
            pb.curveToRelative(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
            pb.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
            pb.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
            pb.curveToRelative(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
            pb.lineTo(13.0F, 11.0F);
            pb.horizontalLineToRelative(7.0F);
            pb.verticalLineTo(4.0F);
            pb.lineToRelative(-2.35F, 2.35F);
            pb.close();

            // The path is filled with a solid black brush.
            vector.ImageVectorBuilder.addPath(builder, pb.getNodes(), solid);
            ImageVector built = builder.build();
            app.ui.icons.BuiltIcons.refresh = built;
            refreshIcon = built;
        }

        composer.startReplaceGroup(1811674505);
        boolean changedState = composer.changed(shaderConfig);
        SettingsStore store = this.$store;
        boolean changedStore = composer.changedInstance(store);
        Object rememberedReload = composer.rememberedValue();

        // The reload action captures shaderConfig and store, so it is rebuilt when either changes
        // or when the slot is empty.
        if (changedState || changedStore || rememberedReload == empty) {
            androidx.compose.runtime.MutableState uriStateRef = this.$uriState;

            // This cast holds because the field was assigned from an androidx.compose.runtime.MutableState in the constructor.
            androidx.compose.runtime.MutableState shaderConfigRef = (androidx.compose.runtime.MutableState) shaderConfig;
            rememberedReload = new ReloadShadersAction(store, shaderConfigRef, uriStateRef, extractionState);
            composer.updateRememberedValue(rememberedReload);
        }

        Function0 reloadAction = (Function0) rememberedReload;
        // Closes the reload replace group. Keeping starts and ends paired keeps the slot table in
        // step across recompositions.
        composer.end(false);

        ComposeElementsKt.textButton(reloadLabel,
            reloadAction,
            fillWidth,
            refreshIcon,
            reloadEnabled,
            composer,
            384,
            0);
        return kotlin.Unit.INSTANCE;
    }
}
