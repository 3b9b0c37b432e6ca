// Stand-in name for androidx.compose.foundation.layout.SpacerKt (readable invented name).
package layout;

public final class Spacer extends SpacerKt {
    /** Spacer(modifier). */
    public static void Spacer(runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        a(composer, modifier);
    }
}
