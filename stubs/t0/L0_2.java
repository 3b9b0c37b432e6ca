// Stand-in name for androidx.compose.ui.platform.ViewConfiguration (obfuscated in the decompiled code); declaration alone.
package t0;

public interface L0_2 {
    /** getTouchSlop. */
    float c();
}
