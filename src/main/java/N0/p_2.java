package N0;

import java.io.File;

/**
 * Merged class (R8): the app's isTelevision helper (y) beside library members: kotlin.io.FilesKt (F)
 * here; the others (H, Q, I, o, M, L ...) are added where the library names are written.
 */
public class p_2 {
    /** FilesKt.readBytes */
    public static byte[] F(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }
}
