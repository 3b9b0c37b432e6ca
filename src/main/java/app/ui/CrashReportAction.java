/*
 * Handles the crash-report dialog buttons. Mode 0 opens a share chooser for the crash report when
 * CrashFiles can build a share intent, and any other mode skips sharing. Both modes then delete
 * the last-crash and last-crash-seen files and set dialogState to false.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import java.io.File;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import helpers.CrashFiles;

public final class CrashReportAction implements Function0 {
    public final int mode;
    public final Context context;
    public final MutableState dialogState;

    public CrashReportAction(Context context, MutableState mutableState, int i4) {
        this.mode = i4;
        this.context = context;
        this.dialogState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Context context = this.context;
                Intent shareIntent = CrashFiles.crashShareIntent(context);
                if (shareIntent != null) {
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when
                    // the context is not an Activity.
                    context.startActivity(Intent.createChooser(shareIntent, "Share crash report").addFlags(268435456));
                }
                // The deletes run whether or not a share intent was built, so a report that cannot
                // be shared is still removed.
                CrashFiles.lastCrashFile(context).delete();
                CrashFiles.lastCrashSeenFile(context).delete();
                this.dialogState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                Context context2 = this.context;
                // These file names are built here, not taken from CrashFiles, so they must stay in
                // step with the files the share path deletes.
                new File(context2.getFilesDir(), "last_crash.txt").delete();
                new File(context2.getFilesDir(), "last_crash_seen.txt").delete();
                this.dialogState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
