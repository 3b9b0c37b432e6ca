// Stand-in name for androidx.compose.ui.Alignment.Vertical (readable invented name); U.f_2 implements it.
package ui;

public interface VerticalAlignment extends modifiers.AxisAlignment {
}
