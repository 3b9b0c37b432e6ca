// Stand-in name for androidx.compose.runtime.State (obfuscated in the decompiled code).
package I;

public interface a1_2 extends androidx.compose.runtime.State<Object> {
}
