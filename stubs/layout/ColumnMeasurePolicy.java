// Stand-in name for androidx.compose.foundation.layout.ColumnMeasurePolicy (readable invented name).
package layout;

public class ColumnMeasurePolicy extends r.u_2 {
    public ColumnMeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
