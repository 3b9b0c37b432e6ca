// Stand-in name for androidx.compose.material3.TextFieldColors (obfuscated in the decompiled code): holds the real colours.
package F;

public class w1_2 {
    public final androidx.compose.material3.TextFieldColors real;

    public w1_2(androidx.compose.material3.TextFieldColors real) {
        this.real = real;
    }
}
