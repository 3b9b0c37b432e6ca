// Stand-in name for androidx.compose.ui.draw.ClipKt (readable invented name).
package draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ClipKt {
    private ClipKt() {
    }

    /** Modifier.clip(shape). */
    public static U.o_2 clip(Modifier modifier, Object shape) {
        return U.o_2.of(androidx.compose.ui.draw.ClipKt.clip(U.o_2.real(modifier), (Shape) shape));
    }
}
