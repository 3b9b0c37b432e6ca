/*
 * Checks what the application's start-up leaves behind. Robolectric creates LsfgApplication before
 * the test body runs, so the uncaught handler and DebugLog's file are already in place when the
 * test looks.
 */
package com.welritia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.welritia.android.session.CrashLoggingHandler;
import com.welritia.android.session.DebugLog;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LsfgApplicationTest {
    @Test
    public void startInitialisesCrashReportingOnceAndSetsTheLogFile() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof LsfgApplication);
        // initCrashReporter failing (library not loaded, symbol missing) is logged under LsfgCrash.
        assertEquals(0, ShadowLog.getLogsForTag("LsfgCrash").size());
        // The handler is kept so that it can be compared by identity after a second onCreate.
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(installed instanceof CrashLoggingHandler);
        assertEquals(new File(app.getFilesDir(), "lsfg.log"), DebugLog.logFile);

        // Calling onCreate again and then checking for the same instance shows the handler is
        // installed once, not on every call.
        app.onCreate();
        assertSame(installed, Thread.getDefaultUncaughtExceptionHandler());
    }
}
