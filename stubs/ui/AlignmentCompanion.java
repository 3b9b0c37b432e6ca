// Stand-in name for androidx.compose.ui.Alignment.Companion (readable invented name).
package ui;

public final class AlignmentCompanion extends U.b_2 {
    public static final U.f_2 centerVertically = t;
    public static final U.g_2 center = n;
    public static final U.e_2 start = v;

    private AlignmentCompanion() {
    }
}
