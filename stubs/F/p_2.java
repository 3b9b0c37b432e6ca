// Stand-in name for androidx.compose.material3.ButtonDefaults (obfuscated, R8-specialised in the decompiled code).
package F;

public class p_2 {
    /** ButtonDefaults.ContentPadding. */
    public static final r.H_2 a = Material.buttonPadding();

    /** ButtonDefaults.buttonColors(containerColor, contentColor). */
    public static o_2 a(long containerColor, long contentColor, runtime.Composer composer) {
        return Material.buttonColors(containerColor, contentColor, composer, 0);
    }
}
