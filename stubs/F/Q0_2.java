// Stand-in name for androidx.compose.material3.Shapes (obfuscated in the decompiled code): the five corner shapes.
package F;

import androidx.compose.material3.Shapes;
import java.util.Map;
import java.util.WeakHashMap;

public class Q0_2 {
    private static final Map<Shapes, Q0_2> VIEWS = new WeakHashMap<>();

    /** The real shapes. */
    public final Shapes real;
    /** extraSmall. */
    public final w.d_2 a;
    /** small. */
    public final w.d_2 b;
    /** medium. */
    public final w.d_2 c;
    /** large. */
    public final w.d_2 d;
    /** extraLarge. */
    public final w.d_2 e;

    /** Shapes(extraSmall, small, medium, large, extraLarge). */
    public Q0_2(Object extraSmall, Object small, Object medium, Object large, Object extraLarge) {
        this(Material.shapes(extraSmall, small, medium, large, extraLarge), extraSmall, small, medium, large, extraLarge);
    }

    private Q0_2(Shapes real, Object extraSmall, Object small, Object medium, Object large, Object extraLarge) {
        this.real = real;
        a = (w.d_2) extraSmall;
        b = (w.d_2) small;
        c = (w.d_2) medium;
        d = (w.d_2) large;
        e = (w.d_2) extraLarge;
        synchronized (VIEWS) {
            VIEWS.put(real, this);
        }
    }

    /** The Java view of real shapes: the one they were made from, or a new one. */
    public static Q0_2 of(Shapes shapes) {
        synchronized (VIEWS) {
            Q0_2 view = VIEWS.get(shapes);
            return view != null ? view : new Q0_2(shapes, Material.shapeStandIn(shapes.getExtraSmall()),
                    Material.shapeStandIn(shapes.getSmall()), Material.shapeStandIn(shapes.getMedium()),
                    Material.shapeStandIn(shapes.getLarge()), Material.shapeStandIn(shapes.getExtraLarge()));
        }
    }
}
