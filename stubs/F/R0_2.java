// Stand-in name for androidx.compose.material3.ShapesKt (obfuscated in the decompiled code): a = LocalShapes, read as F.Q0_2.
package F;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;

public class R0_2 extends runtime.CompositionLocalKey {
    /** LocalShapes. */
    public static final R0_2 a = new R0_2();

    private R0_2() {
        super(ShapesKt.getLocalShapes());
    }

    @Override
    public Object toJava(Object value) {
        return Q0_2.of((Shapes) value);
    }

    @Override
    public Object toReal(Object value) {
        return value instanceof Q0_2 ? ((Q0_2) value).real : value;
    }
}
