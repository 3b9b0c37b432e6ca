// Stand-in name for kotlin.text.StringsKt (invented in the decompiled code): leftPad(length, s) = s.padStart(length) (padStart's default pad char, a space).
package strings;

import kotlin.text.StringsKt;

public class StringUtils extends Y1.i_2 {
    public static String leftPad(int length, String text) {
        return StringsKt.padStart(text, length, ' ');
    }
}
