// Stand-in name for androidx.compose.ui.ComposedModifierKt (readable invented name).
package ui;

public final class ComposedModifier extends U.a_2 {
    /** materializeModifier(composer, modifier). */
    public static Modifier materialize(runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return d(composer, modifier);
    }
}
