// Stand-in name for androidx.compose.material3.SwitchKt (obfuscated, R8-specialised in the decompiled code): a = Switch.
package androidx.compose.material3;

public class a_2 {
    /** Switch(checked, onCheckedChange, colors = colors); the slots the callers leave empty keep the library defaults. */
    public static void a(boolean checked, Object onCheckedChange, Object modifier, Object thumbContent, boolean enabled,
            Object colors, Object interactionSource, runtime.Composer composer, int changed) {
        F.Material.switchControl(checked, onCheckedChange, colors, composer, 0);
    }
}
