package helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The app's crash-report files and the share intent for them and for the diagnostic log.
 */
public final class CrashFiles {
    /** The pending crash report, written by the crash handlers and not shown yet. */
    public static File lastCrashFile(Context context) {
        return new File(context.getFilesDir(), "last_crash.txt");
    }

    /** The crash report once shown; the share offer reads it. */
    public static File lastCrashSeenFile(Context context) {
        return new File(context.getFilesDir(), "last_crash_seen.txt");
    }

    /**
     * Shares a copy of the pending crash report, else of the shown one, so that it outlives their
     * deletion; null when there is neither or the copy fails.
     */
    public static Intent crashShareIntent(Context context) {
        File file = lastCrashFile(context);
        if (!file.exists()) {
            file = lastCrashSeenFile(context);
        }
        if (!file.exists()) {
            return null;
        }
        File copy = new File(context.getFilesDir(), "crash_report.txt");
        try {
            Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            return null;
        }
        return shareTextFile(context, copy, "LSFG-Android crash report");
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
