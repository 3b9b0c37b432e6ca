package N1;

import java.io.Closeable;

/**
 * Merged class (R8): the app's session start intent (n) beside library members: kotlin.io.CloseableKt
 * (y) and kotlin.text.CharsKt (u) here; the others (w ...) are added where the library names are written.
 */
public class b_2 {
    /** CloseableKt.closeFinally */
    public static void y(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** CharsKt.checkRadix */
    public static int u(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
