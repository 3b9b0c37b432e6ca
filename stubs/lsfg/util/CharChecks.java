// Stand-in name for kotlin.text.CharsKt (isWhitespace), invented in the decompiled code.
package lsfg.util;

public final class CharChecks {
    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
