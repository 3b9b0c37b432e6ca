// androidx.compose.material3's Text(String), which takes Color and TextUnit (value classes): through material.Material.
package material;

public class TextKt {
    /** Text(text, modifier, color, ..., style); changed flags and defaults mask as the real Text takes them. */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, runtime.Composer composer,
            int changed, int changed1, int defaults) {
        Material.text(text, modifier, color, fontSize, fontStyle,
                (androidx.compose.ui.text.font.FontWeight) fontWeight, (androidx.compose.ui.text.font.FontFamily) fontFamily,
                letterSpacing, (androidx.compose.ui.text.style.TextDecoration) textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                (kotlin.jvm.functions.Function1) onTextLayout, style, composer, changed, changed1, defaults);
    }
}
