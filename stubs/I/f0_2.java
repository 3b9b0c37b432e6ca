// Stand-in name for androidx.compose.runtime.MutableState (obfuscated in the decompiled code).
package I;

public interface f0_2 extends androidx.compose.runtime.MutableState<Object>, a1_2 {
}
