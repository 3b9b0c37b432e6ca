// androidx.compose.material3's LocalColorScheme, read as material.ThemeColors.
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

public class ThemeLocals extends runtime.CompositionLocalKey {
    /** LocalColorScheme. */
    public static final ThemeLocals local = new ThemeLocals();

    private ThemeLocals() {
        super(ColorSchemeKt.getLocalColorScheme());
    }

    @Override
    public Object toJava(Object value) {
        // ThemeColors.of reuses its cached view for the same scheme object.
        return ThemeColors.of((ColorScheme) value);
    }

    @Override
    public Object toReal(Object value) {
        return value instanceof ThemeColors ? ((ThemeColors) value).real : value;
    }
}
