// Stand-in name for androidx.compose.ui.Modifier and its companion (readable invented name); U.l_2 is the value.
package modifiers;

public interface Modifier extends ModifierChain {
    /** Modifier (the companion object). */
    Modifier EMPTY = U.l_2.b;
}
