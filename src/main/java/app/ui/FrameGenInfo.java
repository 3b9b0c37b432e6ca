/*
 * Renders an informational card body: a title text, two smaller explanatory texts and, when
 * showDependencyNote is true, a further note, all taken from string resources. Typography and
 * colours come from composition locals read through the composer, with a 12 unit gap after the
 * title and 6 unit gaps between the smaller texts. Like the settings card, it is a Function3
 * called with the column scope, the composer and the changed flags.
 */
package app.ui;

import app.ui.settings.ComposeElementsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import material.TextKt;
import material.MaterialTypography;
import material.TypographyLocal;

import runtime.CompositionLocalKey;

import app.ui.theme.MaterialColors;

public final class FrameGenInfo implements Function3 {

    /**
     * Decides only whether the closing spacer and note are composed; the other texts appear
     * whenever the body is not skipped.
     */
    public final boolean showDependencyNote;

    public FrameGenInfo(boolean showDependencyNote) {
        this.showDependencyNote = showDependencyNote;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        runtime.Composer composer = (runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // checkNotNullParameter throws for a null scope, naming the receiver, before the skip test
        // runs.
        Intrinsics.checkNotNullParameter(columnScope, "$this$LsfgCard");
        // Uses the same skip rule as the settings card: bit 16 set, bit 1 clear and composer.getSkipping()
        // true.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            // Worked case: changed 16 masks to 16 and can skip, while changed 1 or 17 always draws
            // the texts again.
            composer.skipToGroupEnd();
        } else {
            String title = ComposeElementsKt.stringResource(2131230745, composer);
            CompositionLocalKey typographyKey = TypographyLocal.local;
            // The title uses bodyMedium with no explicit colour; the texts below switch to
            // bodySmall in onSurfaceVariant.
            TextKt.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((MaterialTypography) composer.consume(typographyKey)).bodyMedium, composer, 0, 0, 65534);
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, 12), composer, 0);
            String frameGenText = ComposeElementsKt.stringResource(2131230747, composer);
            androidx.compose.ui.text.TextStyle frameGenStyle = ((MaterialTypography) composer.consume(typographyKey)).bodySmall;
            CompositionLocalKey colorsKey = material.ThemeLocals.local;
            TextKt.text(frameGenText, null, ((material.ThemeColors) composer.consume(colorsKey)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, frameGenStyle, composer, 0, 0, 65530);
            // gap is reused for the spacer before the requirements text and again before the
            // dependency note.
            float gap = 6;
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, gap), composer, 0);
            String requirementsText = ComposeElementsKt.stringResource(2131230742, composer);
            androidx.compose.ui.text.TextStyle requirementsStyle = ((MaterialTypography) composer.consume(typographyKey)).bodySmall;
            TextKt.text(requirementsText, null, ((material.ThemeColors) composer.consume(colorsKey)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, requirementsStyle, composer, 0, 0, 65530);
            // The note brings its own 6 unit gap, so with the note off nothing follows the
            // requirements text. It is drawn in MaterialColors.primary instead of the theme colour
            // used by the other body texts.
            if (this.showDependencyNote) {
                androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, gap), composer, 0);
                String dependencyText = ComposeElementsKt.stringResource(2131230741, composer);
                androidx.compose.ui.text.TextStyle dependencyStyle = ((MaterialTypography) composer.consume(typographyKey)).bodySmall;
                TextKt.text(dependencyText, null, MaterialColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dependencyStyle, composer, 384, 0, 65530);
            }
        }
        // Returns Unit whether the body was skipped or drawn.
        return kotlin.Unit.INSTANCE;
    }
}
