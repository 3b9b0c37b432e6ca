// Stand-in name for kotlin.text.StringsKt (obfuscated in the decompiled code).
package Y1;

import kotlin.text.StringsKt;

public class i_2 {
    /** StringsKt.requireNonNegativeLimit */
    public static void f0(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    /** StringsKt.indexOf(CharSequence, String, startIndex, ignoreCase) */
    public static int W(CharSequence text, String part, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, part, startIndex, ignoreCase);
    }

    /** StringsKt.trim(CharSequence) */
    public static CharSequence i0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** StringsKt.isBlank */
    public static boolean Z(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** StringsKt.contains(CharSequence, CharSequence, ignoreCase) */
    public static boolean U(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
