// Stand-in name for androidx.compose.material3.ButtonKt.TextButton (readable invented name; R8-specialised: the
// defaults mask was dropped, the slots the callers leave empty keep the library defaults).
package material;

public class TextButtonKt {
    /** TextButton(onClick) { content }. */
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, runtime.Composer composer, int changed) {
        F.Material.textButton(onClick, content, composer, 0);
    }
}
