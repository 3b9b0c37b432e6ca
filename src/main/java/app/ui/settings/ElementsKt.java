package app.ui.settings;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.ui.components.ComponentsKt;

/**
 * The shared components whose arguments the Java cards hold under other types: the content lambdas
 * are cast to the function type and the icon is unwrapped. Each member hands on to the Kotlin function.
 */
public final class ElementsKt {
    private ElementsKt() {
    }

    public static void ExpandableSection(String title, boolean initiallyExpanded, Object content, runtime.Composer composer, int changed) {
        ComposeElementsKt.ExpandableSection(title, initiallyExpanded, (kotlin.jvm.functions.Function2) content, composer, changed);
    }

    /** CircleIcon (icon on a tinted circle). */
    public static void CircleIcon(ImageVector icon, long tint, int size, androidx.compose.ui.Modifier modifier, runtime.Composer composer, int changed, int defaults) {
        ComponentsKt.CircleIcon(icon, tint, size, modifier, composer, changed, defaults);
    }

    /** LsfgCard (the app's card around a column of content). */
    public static void LsfgCard(androidx.compose.ui.Modifier modifier, String title, String subtitle, boolean padded, Object content, runtime.Composer composer, int changed, int defaults) {
        ComposeElementsKt.LsfgCard(modifier, title, subtitle, padded, (kotlin.jvm.functions.Function3) content, composer, changed, defaults);
    }
}
