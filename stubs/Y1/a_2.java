// Stand-in name for kotlin.text.Charsets (obfuscated in the decompiled code): a = UTF_8.
package Y1;

import java.nio.charset.Charset;

public class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
