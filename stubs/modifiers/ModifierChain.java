// Stand-in name for androidx.compose.ui.Modifier (readable invented name); U.o_2 is the class behind it.
package modifiers;

public interface ModifierChain extends ui.Modifier {
}
