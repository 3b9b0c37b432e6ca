// Stand-in name for androidx.compose.material3.ButtonColors (obfuscated in the decompiled code): holds the real colours.
package F;

public class o_2 {
    public final androidx.compose.material3.ButtonColors real;

    public o_2(androidx.compose.material3.ButtonColors real) {
        this.real = real;
    }
}
