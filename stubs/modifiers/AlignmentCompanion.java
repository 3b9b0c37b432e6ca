// Stand-in name for androidx.compose.ui.Alignment.Companion (readable invented name).
package modifiers;

public final class AlignmentCompanion extends U.b_2 {
    /** Top (a Row's vertical alignment). */
    public static final U.f_2 rowAlignment = s;
    /** Start (a Column's horizontal alignment). */
    public static final U.e_2 columnAlignment = v;

    private AlignmentCompanion() {
    }
}
