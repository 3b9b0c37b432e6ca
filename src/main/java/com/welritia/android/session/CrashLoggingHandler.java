package com.welritia.android.session;

import android.content.Context;
import android.util.Log;

import helpers.CrashFiles;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CrashLoggingHandler implements Thread.UncaughtExceptionHandler {
    /** Set once the crash logging handler is installed in this process. */
    public static boolean installed;

    public final Context context;
    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashLoggingHandler(Context context, Thread.UncaughtExceptionHandler previousHandler) {
        this.context = context;
        this.previousHandler = previousHandler;
    }

    /**
     * Appends the uncaught exception to last_crash.txt, which the next UI start shows and offers to
     * share. Appending keeps an earlier crash that was not shown yet.
     */
    public static void writeJavaCrash(Context context, Thread thread, Throwable throwable) throws IOException {
        try (PrintWriter pw = new PrintWriter(new FileWriter(CrashFiles.lastCrashFile(context), true))) {
            pw.println("=== Java crash " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                    + " thread=" + thread.getName() + " ===");
            throwable.printStackTrace(pw);
        }
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        try {
            // Throwable is caught so that a failed crash write never stops the handler chain
            // below.
            writeJavaCrash(context, thread, throwable);
        } catch (Throwable ignored) {
            Log.e("LsfgCrash", "writeJavaCrash failed", ignored);
        }

        if (previousHandler != null) {
            // Hands off to the earlier handler so its normal crash handling still runs.
            previousHandler.uncaughtException(thread, throwable);
            return;
        }

        // Exits with status 10 only when no earlier handler exists.
        System.exit(10);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
