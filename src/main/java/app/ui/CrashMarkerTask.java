/*
 * Coroutine body that reads a preference and the crash files, then reports through three Compose
 * states. The tutorial prompt state is set true when "tutorial_prompt_shown" is absent or false,
 * and is never reset here. When the pending crash file exists and is non-empty, its tail is
 * decoded into crashLogState, the file is moved to the seen location by rename or by copy and
 * delete, and crashShownState is set true. Errors while copying are logged and swallowed, but a
 * failure to read the crash text is not caught.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

import lsfg.settings.SettingsStore;

/**
 * Shows the tutorial prompt once, and surfaces a pending crash log: its last
 * 64 KiB are published and the pending file is archived so it is not shown again.
 */
public final class CrashMarkerTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final SettingsStore store;
	public final Context appContext;
	public final androidx.compose.runtime.MutableState tutorialPromptState;
	public final androidx.compose.runtime.MutableState crashLogState;
	public final androidx.compose.runtime.MutableState crashShownState;

	public CrashMarkerTask(SettingsStore store, Context appContext, androidx.compose.runtime.MutableState tutorialPromptState, androidx.compose.runtime.MutableState crashLogState, androidx.compose.runtime.MutableState crashShownState, kotlin.coroutines.Continuation completion) {
		super(2, completion);
		this.store = store;
		this.appContext = appContext;
		this.tutorialPromptState = tutorialPromptState;
		this.crashLogState = crashLogState;
		this.crashShownState = crashShownState;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
		CrashMarkerTask task = (CrashMarkerTask) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		// The result of invokeSuspend is dropped; callers always receive unit.
		task.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
		return new CrashMarkerTask(store, this.appContext, tutorialPromptState, crashLogState, crashShownState, completion);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.ResultKt.throwOnFailure(obj);
		SharedPreferences preferences = store.prefs;
		// Byte offset where the decoded tail begins; it stays 0 when the file is at most 65,536
		// bytes.
		int start = 0;
		if (!preferences.getBoolean("tutorial_prompt_shown", false)) {
			tutorialPromptState.setValue(Boolean.TRUE);
		}
		Context context = this.appContext;
		Intrinsics.checkNotNullParameter(context, "ctx");
		File pendingCrashFile = helpers.CrashFiles.lastCrashFile(context);
		// An empty pending file is left in place and no crash state is set.
		if (pendingCrashFile.exists() && pendingCrashFile.length() > 0L) {
			File crashFile;
			// The pending file existed just above, so it is normally chosen; the seen file is read
			// only if the pending one vanished in between.
			if (helpers.CrashFiles.lastCrashFile(context).exists()) {
				crashFile = helpers.CrashFiles.lastCrashFile(context);
			} else {
				crashFile = helpers.CrashFiles.lastCrashSeenFile(context);
			}
			String crashText;
			if (!crashFile.exists()) {
				crashText = "";
			} else {
				byte[] fileBytes = kotlin.io.FilesKt.readBytes(crashFile);
				// For a 100,000-byte file tailStart is 34,464 and the last 65,536 bytes are
				// decoded; for 40,000 bytes it is negative and start stays 0.
				int tailStart = fileBytes.length - 0x10000;
				if (tailStart >= 0) {
					start = tailStart;
				}
				// Cutting at a byte offset can split a multi-byte character; the String
				// constructor replaces such malformed bytes instead of throwing.
				crashText = new String(fileBytes, start, fileBytes.length - start, kotlin.text.Charsets.UTF_8);
			}
			crashLogState.setValue(crashText);
			File pendingFile = helpers.CrashFiles.lastCrashFile(context);
			if (pendingFile.exists()) {
				File archivedCrashFile = helpers.CrashFiles.lastCrashSeenFile(context);
				// Any earlier seen file is removed so the pending one takes its place.
				if (archivedCrashFile.exists()) {
					archivedCrashFile.delete();
				}
				if (!pendingFile.renameTo(archivedCrashFile)) {
					// rename failed: copy the contents instead, then drop the pending file
					try {
						byte[] bytes = kotlin.io.FilesKt.readBytes(pendingFile);
						FileOutputStream fileOutputStream = new FileOutputStream(archivedCrashFile);
						try {
							fileOutputStream.write(bytes);
						} catch (Throwable writeError) {
							// closeFinally closes the stream while keeping writeError as the
							// exception that propagates.
							kotlin.io.CloseableKt.closeFinally(fileOutputStream, writeError);
							throw writeError;
						}
						fileOutputStream.close();
					} catch (Throwable copyError) {
						Log.w("LsfgCrash", "markPendingCrashSeen copy failed", copyError);
					}
					// The pending file is deleted even when the copy failed, so the same crash is
					// not surfaced twice.
					pendingFile.delete();
				}
			}
			// Set whenever a non-empty pending file was found, whether or not archiving succeeded.
			crashShownState.setValue(Boolean.TRUE);
		}
		return kotlin.Unit.INSTANCE;
	}
}
