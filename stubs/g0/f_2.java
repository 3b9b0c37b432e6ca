// BARE DECLARATION for the uiB branch's compile only (the vector names belong to the uiA branch, which replaces this):
// stand-in name for androidx.compose.ui.graphics.vector.ImageVector.
package g0;

public class f_2 {
    public final androidx.compose.ui.graphics.vector.ImageVector vector;

    public f_2(androidx.compose.ui.graphics.vector.ImageVector vector) {
        this.vector = vector;
    }
}
