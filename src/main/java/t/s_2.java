package t;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.components.ComponentsKt;
import app.ui.settings.ComposeElementsKt;

/** Obfuscated name of the shared components (app.ui.settings.ComposeElementsKt); each member hands on to it. */
public class s_2 {
    /** stringResource(id). */
    public static String E(int id, I.r_2 composer) {
        return ComposeElementsKt.stringResource(id, composer);
    }

    /** textButton (outlined button with an optional icon). */
    public static void m(String label, Function0 onClick, androidx.compose.ui.Modifier modifier, g0.f_2 icon, boolean enabled, I.r_2 composer, int changed, int defaults) {
        ComposeElementsKt.textButton(label, onClick, modifier, icon, enabled, composer, changed, defaults);
    }

    /** SectionHeader (card title). */
    public static void t(String title, String subtitle, kotlin.jvm.functions.Function2 trailing, I.r_2 composer, int changed) {
        ComposeElementsKt.SectionHeader(title, subtitle, trailing, composer, changed);
    }

    /** settingToggle. */
    public static void z(g0.f_2 icon, String title, String subtitle, boolean checked, Function1 onChange, androidx.compose.ui.Modifier modifier, I.r_2 composer, int changed) {
        ComposeElementsKt.settingToggle(icon, title, subtitle, checked, onChange, modifier, composer, changed);
    }

    /** SliderSettingRow. */
    public static void A(String title, String valueLabel, String description, float value, Function1 onChange, ClosedFloatingPointRange range, int steps, g0.f_2 icon, androidx.compose.ui.Modifier modifier, I.r_2 composer, int changed) {
        ComposeElementsKt.SliderSettingRow(title, valueLabel, description, value, onChange, range, steps, icon, modifier, composer, changed);
    }

    /** CircleIcon (icon on a tinted circle). */
    public static void i(g0.f_2 icon, long tint, int size, androidx.compose.ui.Modifier modifier, I.r_2 composer, int changed, int defaults) {
        ComponentsKt.CircleIcon(icon.real, tint, size, modifier, composer, changed, defaults);
    }

    /** LsfgCard (the app's card around a column of content). */
    public static void k(androidx.compose.ui.Modifier modifier, String title, String subtitle, boolean padded, Object content, I.r_2 composer, int changed, int defaults) {
        ComposeElementsKt.LsfgCard(modifier, title, subtitle, padded, (kotlin.jvm.functions.Function3) content, composer, changed, defaults);
    }

    /** ScreenHeader (back arrow and title). */
    public static void n(String title, Function0 onBack, String subtitle, kotlin.jvm.functions.Function2 actions, I.r_2 composer, int changed) {
        ComposeElementsKt.ScreenHeader(title, onBack, subtitle, actions, composer, changed);
    }
}
