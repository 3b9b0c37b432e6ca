package com.welritia.android.session;

import android.content.Context;
import android.util.Log;

public final class CrashLoggingHandler implements Thread.UncaughtExceptionHandler {
    public final Context context;
    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashLoggingHandler(Context context, Thread.UncaughtExceptionHandler previousHandler) {
        this.context = context;
        this.previousHandler = previousHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        try {
            // Throwable is caught so that a failed crash write never stops the handler chain
            // below.
            N1.a_2.writeJavaCrash(context, thread, throwable);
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
