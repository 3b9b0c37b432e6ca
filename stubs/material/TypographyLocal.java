// androidx.compose.material3's LocalTypography, read as material.MaterialTypography.
package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

public class TypographyLocal extends runtime.CompositionLocalKey {
    /** LocalTypography. */
    public static final TypographyLocal local = new TypographyLocal();

    private TypographyLocal() {
        super(TypographyKt.getLocalTypography());
    }

    @Override
    public Object toJava(Object value) {
        return MaterialTypography.of((Typography) value);
    }

    @Override
    public Object toReal(Object value) {
        // Values other than MaterialTypography reach the real local unchanged.
        return value instanceof MaterialTypography ? ((MaterialTypography) value).real : value;
    }
}
