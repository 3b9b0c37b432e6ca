// r.N_2: a RowScope as the Java casts the scope of a Row's content.
package r;

import androidx.compose.foundation.layout.RowScope;

public interface N_2 extends RowScope {
}
