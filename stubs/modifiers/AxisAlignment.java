// Stand-in name for androidx.compose.ui.Alignment.Horizontal/Vertical (readable invented name); U.e_2 and U.f_2 implement it.
package modifiers;

public interface AxisAlignment {
}
