package com.welritia.android.session;

import android.content.Context;
import android.content.Intent;

import java.io.File;

/** The app's diagnostic-log export. */
public final class LogExport {
    /** Shares filesDir/lsfg.log (DebugLog's file); null when it is missing or empty. */
    public static Intent buildExportIntent(Context context) {
        File log = new File(context.getFilesDir(), "lsfg.log");
        if (log.length() == 0L) {
            return null;
        }
        return helpers.CrashFiles.shareTextFile(context, log, "LSFG-Android diagnostic log");
    }
}
