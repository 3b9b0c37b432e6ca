// androidx.compose.material3.Shapes as the Java reads it: the five corner shapes, beside the real shapes.
package material;

import androidx.compose.foundation.shape.CornerBasedShape;

import java.util.Map;
import java.util.WeakHashMap;

public class Shapes {
    private static final Map<androidx.compose.material3.Shapes, Shapes> VIEWS = new WeakHashMap<>();

    /** The real shapes. */
    public final androidx.compose.material3.Shapes real;
    public final CornerBasedShape extraSmall;
    public final CornerBasedShape small;
    public final CornerBasedShape medium;
    public final CornerBasedShape large;
    public final CornerBasedShape extraLarge;

    /** Shapes(extraSmall, small, medium, large, extraLarge). */
    public Shapes(Object extraSmall, Object small, Object medium, Object large, Object extraLarge) {
        this(Material.shapes(extraSmall, small, medium, large, extraLarge), extraSmall, small, medium, large, extraLarge);
    }

    private Shapes(androidx.compose.material3.Shapes real, Object extraSmall, Object small, Object medium, Object large, Object extraLarge) {
        this.real = real;
        this.extraSmall = (CornerBasedShape) extraSmall;
        this.small = (CornerBasedShape) small;
        this.medium = (CornerBasedShape) medium;
        this.large = (CornerBasedShape) large;
        this.extraLarge = (CornerBasedShape) extraLarge;
        synchronized (VIEWS) {
            VIEWS.put(real, this);
        }
    }

    /** The Java view of real shapes: the one they were made from, or a new one. */
    public static Shapes of(androidx.compose.material3.Shapes shapes) {
        synchronized (VIEWS) {
            Shapes view = VIEWS.get(shapes);
            return view != null ? view : new Shapes(shapes, shapes.getExtraSmall(),
                    shapes.getSmall(), shapes.getMedium(),
                    shapes.getLarge(), shapes.getExtraLarge());
        }
    }
}
