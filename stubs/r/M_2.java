// Stand-in name for androidx.compose.foundation.layout.RowMeasurePolicy (obfuscated in the decompiled code): wraps the real policy.
package r;

public class M_2 extends q0.I_2 {
    public M_2(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
