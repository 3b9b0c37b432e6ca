// Stand-in name for androidx.compose.ui.Modifier.Companion (readable invented name); U.l_2 is the value.
package ui;

public interface ModifierCompanion extends Modifier {
    ModifierCompanion instance = U.l_2.b;
}
