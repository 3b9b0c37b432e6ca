package helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Merged class: the app's crash-report file helpers. Its library members (clamp, fail) are added
 * beside these where the library names are written.
 */
public final class Clamps {
    /** The pending crash report, written by the crash handlers and not shown yet. */
    public static File lastCrashFile(Context context) {
        return new File(context.getFilesDir(), "last_crash.txt");
    }

    /** The crash report once shown; the share offer reads it. */
    public static File lastCrashSeenFile(Context context) {
        return new File(context.getFilesDir(), "last_crash_seen.txt");
    }

    /** Shares the pending crash report, else the shown one; null when there is neither. */
    public static Intent crashShareIntent(Context context) {
        File file = lastCrashFile(context);
        if (!file.exists()) {
            file = lastCrashSeenFile(context);
        }
        if (!file.exists()) {
            return null;
        }
        return shareTextFile(context, file, "LSFG-Android crash report");
    }

    /** ACTION_SEND of a text file in the app's files through the FileProvider, readable by the receiver. */
    public static Intent shareTextFile(Context context, File file, String subject) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        return new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
