// Stand-in name for androidx.compose.runtime.State (second readable invented name): the same as I.a1_2.
package state;

public interface ComposeState extends runtime.ComposeState {
}
