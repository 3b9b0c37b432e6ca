// Stand-in name for androidx.compose.foundation.layout.RowMeasurePolicy (readable invented name).
package layout;

public class RowMeasurePolicy extends r.M_2 {
    public RowMeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
