// Stand-in name for androidx.compose.ui.text.TextStyle (obfuscated in the decompiled code): holds the real style.
package B0;

public class K_2 {
    /** The real text style. */
    public final androidx.compose.ui.text.TextStyle real;

    public K_2(androidx.compose.ui.text.TextStyle real) {
        this.real = real;
    }
}
