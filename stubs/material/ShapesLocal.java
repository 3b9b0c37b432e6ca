// androidx.compose.material3's LocalShapes, read as material.Shapes.
package material;

import androidx.compose.material3.ShapesKt;

/**
 * Non-Shapes values reach the real local unchanged.
 */
public class ShapesLocal extends runtime.CompositionLocalKey {
    /** LocalShapes. */
    public static final ShapesLocal local = new ShapesLocal();

    private ShapesLocal() {
        super(ShapesKt.getLocalShapes());
    }

    @Override
    public Object toJava(Object value) {
        return Shapes.of((androidx.compose.material3.Shapes) value);
    }

    @Override
    public Object toReal(Object value) {
        return value instanceof Shapes ? ((Shapes) value).real : value;
    }
}
