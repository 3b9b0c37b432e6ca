// Stand-in name for androidx.compose.foundation.layout.ColumnMeasurePolicy (obfuscated in the decompiled code): wraps the real policy.
package r;

public class u_2 extends q0.I_2 {
    public u_2(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
