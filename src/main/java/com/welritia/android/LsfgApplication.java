/*
 * Sets up crash reporting when the app process starts. onCreate gives the native crash reporter
 * two paths under the files directory and only logs if that call fails. It then installs a
 * CrashLoggingHandler that receives the previous default uncaught-exception handler. Last, it
 * points DebugLog at the same lsfg.log file the native reporter was given.
 */
package com.welritia.android;

import kotlin.ResultKt;
import kotlin.Unit;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.welritia.android.session.CrashLoggingHandler;
import com.welritia.android.session.DebugLog;
import com.welritia.android.session.NativeBridge;

import java.io.File;

public final class LsfgApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        Context ctx = this.getApplicationContext();

        String crashPath = new File(ctx.getFilesDir(), "last_crash.txt").getAbsolutePath();
        String logPath = new File(ctx.getFilesDir(), "lsfg.log").getAbsolutePath();

        Object result;
        try {
            NativeBridge bridge = NativeBridge.INSTANCE;
            bridge.initCrashReporter(crashPath, logPath);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // Any throwable from initCrashReporter, Errors included, becomes a logged warning, so
        // onCreate always goes on to install the Java-side handler.
        Throwable exceptionOrNull = core.ResultKt.exceptionOrNull(result);
        if (exceptionOrNull != null) {
            Log.w("LsfgCrash", "initCrashReporter failed", exceptionOrNull);
        }

        // Install the crash logging handler only once per process.
        if (!CrashLoggingHandler.installed) {
            // The flag is set before the handler is built, so a second onCreate in the same
            // process does not wrap the already-installed handler again.
            CrashLoggingHandler.installed = true;
            Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new CrashLoggingHandler(ctx, defaultHandler));
        }
        DebugLog.logFile = new File(this.getFilesDir(), "lsfg.log");
    }
}
