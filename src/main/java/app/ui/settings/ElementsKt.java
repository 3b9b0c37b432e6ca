package app.ui.settings;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.jvm.functions.Function1;

import lsfg.settings.ColorPreset;
import lsfg.settings.ConfigItem;
import lsfg.settings.FramegenStage;
import lsfg.settings.UpscaleMethod;

/** The shared components (ComposeElementsKt) under the name SessionCardContent uses; each member hands on to it. */
public final class ElementsKt {
    private ElementsKt() {
    }

    public static String stringResource(int id, I.r_2 composer) {
        return ComposeElementsKt.stringResource(id, composer);
    }

    public static void SectionHeader(String title, String subtitle, kotlin.jvm.functions.Function2 trailing, I.r_2 composer, int changed) {
        ComposeElementsKt.SectionHeader(title, subtitle, trailing, composer, changed);
    }

    public static void sectionHeader(int changed, I.r_2 composer, String title) {
        ComposeElementsKt.sectionHeader(changed, composer, title);
    }

    public static void settingToggle(g0.f_2 icon, String title, String subtitle, boolean checked, Function1 onChange, androidx.compose.ui.Modifier modifier, I.r_2 composer, int changed) {
        ComposeElementsKt.settingToggle(icon, title, subtitle, checked, onChange, modifier, composer, changed);
    }

    public static void SliderSettingRow(String title, String valueLabel, String description, float value, Function1 onChange, ClosedFloatingPointRange range, int steps, g0.f_2 icon, androidx.compose.ui.Modifier modifier, I.r_2 composer, int changed) {
        ComposeElementsKt.SliderSettingRow(title, valueLabel, description, value, onChange, range, steps, icon, modifier, composer, changed);
    }

    public static void ExpandableSection(String title, boolean initiallyExpanded, Object content, I.r_2 composer, int changed) {
        ComposeElementsKt.ExpandableSection(title, initiallyExpanded, (kotlin.jvm.functions.Function2) content, composer, changed);
    }

    public static void alignmentSelector(ConfigItem value, Function1 onChange, I.r_2 composer, int changed) {
        ComposeElementsKt.alignmentSelector(value, onChange, composer, changed);
    }

    /** The stage selector (ComposeElementsKt.modeSelector). */
    public static void framegenStageSelector(FramegenStage value, Function1 onChange, I.r_2 composer, int changed) {
        ComposeElementsKt.modeSelector(value, onChange, composer, changed);
    }

    public static void FilterSelector(ColorPreset value, Function1 onChange, I.r_2 composer, int changed) {
        ComposeElementsKt.FilterSelector(value, onChange, composer, changed);
    }

    public static void upscalerSelector(app.ui.EnhancementMode category, UpscaleMethod value, Function1 onChange, I.r_2 composer, int changed) {
        ComposeElementsKt.upscalerSelector(category, value, onChange, composer, changed);
    }
}
