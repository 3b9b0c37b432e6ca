// Stand-in name for androidx.compose.material3.TypographyKt.LocalTypography (readable invented name): the local,
// read as material.MaterialTypography (F.H1_2).
package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

public class TypographyLocal extends runtime.CompositionLocalKey {
    /** LocalTypography. */
    public static final TypographyLocal local = new TypographyLocal();
    /** LocalTypography. */
    public static final TypographyLocal typography = local;

    private TypographyLocal() {
        super(TypographyKt.getLocalTypography());
    }

    @Override
    public Object toJava(Object value) {
        return MaterialTypography.of((Typography) value);
    }

    @Override
    public Object toReal(Object value) {
        return value instanceof F.H1_2 ? ((F.H1_2) value).real : value;
    }
}
