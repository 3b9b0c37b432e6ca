// Stand-in name for androidx.compose.material3.ColorSchemeKt.LocalColorScheme (readable invented name): the local,
// read as material.ThemeColors (F.N_2).
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

public class ThemeLocals extends runtime.CompositionLocalKey {
    /** LocalColorScheme. */
    public static final ThemeLocals local = new ThemeLocals();
    /** LocalColorScheme. */
    public static final ThemeLocals colors = local;

    private ThemeLocals() {
        super(ColorSchemeKt.getLocalColorScheme());
    }

    @Override
    public Object toJava(Object value) {
        return ThemeColors.of((ColorScheme) value);
    }

    @Override
    public Object toReal(Object value) {
        return value instanceof F.N_2 ? ((F.N_2) value).real : value;
    }
}
