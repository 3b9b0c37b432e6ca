// Stand-in name for androidx.compose.foundation.layout.Arrangement (readable invented name).
package layout;

public final class ArrangementCompanion extends r.j_2 {
    /** Arrangement.Start. */
    public static final r.b_2 start = a;
    /** Arrangement.Start (a Row's default). */
    public static final r.b_2 rowArrangement = a;
    /** Arrangement.Top. */
    public static final r.d_2 top = c;
    /** Arrangement.Top (a Column's default). */
    public static final r.d_2 columnArrangement = c;

    private ArrangementCompanion() {
    }
}
