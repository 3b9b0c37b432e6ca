// Stand-in name for androidx.compose.material3.OutlinedTextFieldDefaults (obfuscated, R8-specialised in the decompiled code).
package F;

public class m0_2 {
    /** The object instance. */
    public static final m0_2 a = new m0_2();

    /** OutlinedTextFieldDefaults.colors(focusedBorderColor, cursorColor, unfocusedBorderColor). */
    public static w1_2 c(long focusedBorder, long cursor, long unfocusedBorder, runtime.Composer composer) {
        return Material.outlinedTextFieldColors(focusedBorder, cursor, unfocusedBorder, composer, 0);
    }
}
