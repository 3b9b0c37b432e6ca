// Stand-in name for androidx.compose.runtime.MutableState (readable invented name): the same as I.f0_2.
package runtime;

public interface MutableState extends I.f0_2, ComposeState {
}
