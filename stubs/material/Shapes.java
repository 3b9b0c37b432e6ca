// androidx.compose.material3.Shapes as the Java reads it: the five corner shapes as w.d_2, beside the real shapes.
package material;

import java.util.Map;
import java.util.WeakHashMap;

public class Shapes {
    private static final Map<androidx.compose.material3.Shapes, Shapes> VIEWS = new WeakHashMap<>();

    /** The real shapes. */
    public final androidx.compose.material3.Shapes real;
    public final w.d_2 extraSmall;
    public final w.d_2 small;
    public final w.d_2 medium;
    public final w.d_2 large;
    public final w.d_2 extraLarge;

    /** Shapes(extraSmall, small, medium, large, extraLarge). */
    public Shapes(Object extraSmall, Object small, Object medium, Object large, Object extraLarge) {
        this(Material.shapes(extraSmall, small, medium, large, extraLarge), extraSmall, small, medium, large, extraLarge);
    }

    private Shapes(androidx.compose.material3.Shapes real, Object extraSmall, Object small, Object medium, Object large, Object extraLarge) {
        this.real = real;
        this.extraSmall = (w.d_2) extraSmall;
        this.small = (w.d_2) small;
        this.medium = (w.d_2) medium;
        this.large = (w.d_2) large;
        this.extraLarge = (w.d_2) extraLarge;
        synchronized (VIEWS) {
            VIEWS.put(real, this);
        }
    }

    /** The Java view of real shapes: the one they were made from, or a new one. */
    public static Shapes of(androidx.compose.material3.Shapes shapes) {
        synchronized (VIEWS) {
            Shapes view = VIEWS.get(shapes);
            return view != null ? view : new Shapes(shapes, Material.shapeStandIn(shapes.getExtraSmall()),
                    Material.shapeStandIn(shapes.getSmall()), Material.shapeStandIn(shapes.getMedium()),
                    Material.shapeStandIn(shapes.getLarge()), Material.shapeStandIn(shapes.getExtraLarge()));
        }
    }
}
