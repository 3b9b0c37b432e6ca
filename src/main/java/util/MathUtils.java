package util;

import android.content.Context;
import android.content.Intent;

import java.io.File;

/**
 * Merged class: the app's diagnostic-log export, beside kotlin.ranges.RangesKt (clampInt and
 * clampFloat from ranges.Clamp, atLeast = coerceAtLeast).
 */
public final class MathUtils extends ranges.Clamp {
    public static long atLeast(long value, long min) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, min);
    }

    /** Shares filesDir/lsfg.log (DebugLog's file); null when it is missing or empty. */
    public static Intent buildExportIntent(Context context) {
        File log = new File(context.getFilesDir(), "lsfg.log");
        if (log.length() == 0L) {
            return null;
        }
        return helpers.CrashFiles.shareTextFile(context, log, "LSFG-Android diagnostic log");
    }
}
