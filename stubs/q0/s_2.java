// Stand-in name for androidx.compose.ui.layout.LayoutCoordinates (obfuscated in the decompiled code); declaration alone.
package q0;

public interface s_2 {
    /** localToRoot / positionInWindow of an offset. */
    long o(long offset);
}
