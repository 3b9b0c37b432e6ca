/*
 * Tests the two share intents end to end. A CrashLoggingHandler writes an uncaught exception,
 * which CrashFiles.crashShareIntent then shares, and LogExport.buildExportIntent shares what
 * DebugLog logged. Each test first checks that the intent is null while there is nothing to share.
 * It then reads the shared bytes back through the content resolver in sharedText, so the
 * FileProvider URI must resolve in the test's files dir.
 */
package com.welritia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.welritia.android.session.CrashLoggingHandler;
import com.welritia.android.session.DebugLog;

import helpers.CrashFiles;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.welritia.android.session.LogExport;

@RunWith(RobolectricTestRunner.class)
public class CrashAndLogExportTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** FileProvider caches its roots per authority, but each Robolectric test has its own files dir. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void uncaughtExceptionLandsInTheSharedCrashReport() throws Exception {
        assertNull(CrashFiles.crashShareIntent(ctx));
        List<Throwable> passedOn = new ArrayList<>();
        // The second argument receives the exception after the handler has written it; the list
        // records each hand-over.
        new CrashLoggingHandler(ctx, (thread, e) -> passedOn.add(e))
                .uncaughtException(Thread.currentThread(), new IllegalStateException("boom 42"));
        // Exactly one entry shows the handler passed the exception on once.
        assertEquals(1, passedOn.size());

        // The report is read through the provider, from the crash_report.txt copy, so this also
        // checks that the copy can be reached.
        String shared = sharedText(CrashFiles.crashShareIntent(ctx));
        assertTrue(shared, shared.contains("java.lang.IllegalStateException: boom 42"));
    }

    @Test
    public void logExportIsNullWhenNothingWasLoggedAndSharesTheLogOtherwise() throws Exception {
        assertNull(LogExport.buildExportIntent(ctx));
        DebugLog.info("LsfgTest", "export me");

        String shared = sharedText(LogExport.buildExportIntent(ctx));
        assertTrue(shared, shared.contains("I/LsfgTest: export me"));
    }

    /**
     * Checks the action and the read grant, which every receiver needs, then reads the
     * EXTRA_STREAM URI as UTF-8 text; a null intent fails here instead of at an assertion.
     */
    private String sharedText(Intent share) throws Exception {
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        try (InputStream in = ctx.getContentResolver().openInputStream(uri)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
