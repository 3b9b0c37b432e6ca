// Stand-in name for androidx.compose.runtime.State (readable invented name): the same as I.a1_2.
package runtime;

public interface ComposeState extends I.a1_2 {
}
