// Stand-in name for androidx.compose.ui.graphics.vector.PathBuilder (obfuscated in the decompiled code): wraps the real builder.
package I;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

public final class Z0_2 {
    private final PathBuilder real = new PathBuilder();
    /** getNodes(): the builder's own list, filled by the calls below. */
    public final List<PathNode> j = real.getNodes();

    /** PathBuilder(); the argument is an unused leftover of the compiled code. */
    public Z0_2(int unused) {
    }

    /** moveTo. */
    public final void i(float x, float y) { real.moveTo(x, y); }
    /** lineTo. */
    public final void g(float x, float y) { real.lineTo(x, y); }
    /** lineToRelative. */
    public final void h(float dx, float dy) { real.lineToRelative(dx, dy); }
    /** horizontalLineToRelative. */
    public final void f(float dx) { real.horizontalLineToRelative(dx); }
    /** verticalLineTo. */
    public final void l(float y) { real.verticalLineTo(y); }
    /** curveTo. */
    public final void c(float x1, float y1, float x2, float y2, float x3, float y3) { real.curveTo(x1, y1, x2, y2, x3, y3); }
    /** curveToRelative. */
    public final void d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    /** reflectiveCurveTo. */
    public final void j(float x1, float y1, float x2, float y2) { real.reflectiveCurveTo(x1, y1, x2, y2); }
    /** reflectiveCurveToRelative. */
    public final void k(float dx1, float dy1, float dx2, float dy2) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); }
    /** close. */
    public final void b() { real.close(); }
}
