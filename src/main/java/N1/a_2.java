package N1;

import android.content.Context;

import helpers.Clamps;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Merged class (R8): the app's Java-crash members. Its Kotlin-library and Compose members (n/q/r/o
 * coerce*, Z, c, N ...) are added beside these where the library names are written.
 */
public class a_2 {
    /** Set once the crash logging handler is installed in this process. */
    public static boolean a_3;

    /**
     * Appends the uncaught exception to last_crash.txt, which the next UI start shows and offers to
     * share. Appending keeps an earlier crash that was not shown yet.
     */
    public static void writeJavaCrash(Context context, Thread thread, Throwable throwable) throws IOException {
        try (PrintWriter pw = new PrintWriter(new FileWriter(Clamps.lastCrashFile(context), true))) {
            pw.println("=== Java crash " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                    + " thread=" + thread.getName() + " ===");
            throwable.printStackTrace(pw);
        }
    }
}
