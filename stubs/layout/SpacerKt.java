// Stand-in name for androidx.compose.foundation.layout.SpacerKt (readable invented name).
package layout;

public class SpacerKt extends r.c_2 {
    /** Spacer(modifier). */
    public static void spacer(runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        a(composer, modifier);
    }
}
