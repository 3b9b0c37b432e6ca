// Stand-in name for androidx.compose.ui.layout.MeasurePolicy (readable invented name).
package measure;

public class MeasurePolicy extends q0.I_2 {
    public MeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
