/*
 * Handles two kinds of activity result, chosen by kind. For kind 0 it checks that a picked
 * document is named Lossless.dll. It then stores the document's URI and name in the SettingsStore
 * prefs with shaders_ready cleared, refreshes the overlay and marks extraction as running. For any
 * other kind it reads the pending text and capture source from the two shared states and resets
 * them. It then either starts the session foreground service with the projection result or writes
 * a failure status string. invoke forwards to handleResultImpl, so one object can serve as a
 * launcher callback.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import lsfg.settings.CaptureSource;
import lsfg.settings.SettingsStore;

/**
 * Activity-result callback shared by two launchers. Kind 0 handles the picked DLL document;
 * any other kind handles the media projection permission result.
 */
public final class DllPickResultHandler implements Function1 {
    /**
     * The field types depend on kind. For kind 0, errorState holds a message and uriState holds
     * the picked Uri. Otherwise errorState holds the text passed to
     * SessionStartIntent.forMediaProjection and uriState holds a CaptureSource.
     */
    public final int kind;
    public final Context $context;
    public final SettingsStore $store;
    public final androidx.compose.runtime.MutableState $errorState;
    public final androidx.compose.runtime.MutableState $uriState;
    /**
     * statusState receives ExtractionRunning.INSTANCE after a good pick and a String when a
     * projection request fails, so code that reads it must handle both types.
     */
    public final androidx.compose.runtime.MutableState statusState;

    public DllPickResultHandler(
            Context context,
            SettingsStore store,
            androidx.compose.runtime.MutableState errorState,
            androidx.compose.runtime.MutableState uriState,
            androidx.compose.runtime.MutableState statusState,
            int kind) {
        this.kind = kind;
        this.$context = context;
        this.$store = store;
        this.$errorState = errorState;
        this.$uriState = uriState;
        this.statusState = statusState;
    }

    private final Object handleResultImpl(Object a) {
        switch (kind) {
            case 0: {
                Uri uri = (Uri) a;
                // A null Uri leaves every state unchanged.
                if (uri == null) return kotlin.Unit.INSTANCE;
                ContentResolver resolver = this.$context.getContentResolver();
                try {
                    // A persisted read grant keeps the stored dll_uri readable later. A failure
                    // goes to kotlin.ResultKt.createFailure and the pick still proceeds.
                    resolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (Throwable t) {
                    kotlin.ResultKt.createFailure(t);
                }
                String displayName = null;
                {
                    // Only the _display_name column is requested. The cursor is closed on the
                    // normal path, and through closeFinally before an exception is rethrown.
                    Cursor cursor = resolver.query(uri, new String[]{"_display_name"}, null, null, null);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                displayName = cursor.getString(0);
                            }
                        } catch (Throwable t) {
                            kotlin.io.CloseableKt.closeFinally(cursor, t);
                            throw t;
                        }
                        cursor.close();
                    }
                }
                // The name falls back from the display name to the last path segment, then to
                // Lossless.dll, so a URI with neither still passes the check below.
                String fileName = displayName;
                if (fileName == null) {
                    fileName = uri.getLastPathSegment();
                }
                if (fileName == null) {
                    fileName = "Lossless.dll";
                }
                // The comparison ignores case. A pick named lossless.DLL passes and is stored in
                // dll_name with that casing.
                if (!fileName.equalsIgnoreCase("Lossless.dll")) {
                    this.$errorState.setValue("Selected file is \"" + fileName + "\", expected \"Lossless.dll\". Pick the correct file.");
                    return kotlin.Unit.INSTANCE;
                }
                this.$errorState.setValue(null);
                String uriStr = uri.toString();
                SettingsStore store = this.$store;
                // shaders_ready is reset to false so the newly picked DLL is treated as not yet
                // extracted.
                store.prefs.edit().putString("dll_uri", uriStr).putString("dll_name", fileName).putBoolean("shaders_ready", false).apply();
                OverlayRefresher.refresh(store);
                this.$uriState.setValue(uri);
                this.statusState.setValue(ExtractionRunning.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) a;
                // Both shared states are read before they are reset, so the values captured here
                // are the ones passed on. The reset leaves null text and MEDIA_PROJECTION for the
                // next request.
                String errorText = (String) this.$errorState.getValue();
                CaptureSource capturePath = (CaptureSource) this.$uriState.getValue();
                this.$errorState.setValue(null);
                this.$uriState.setValue(CaptureSource.MEDIA_PROJECTION);
                Context ctx = this.$context;
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                // -1 is Activity.RESULT_OK. A denied or cancelled request, or a missing data
                // Intent, goes to the else branch, which only sets the status text from a string
                // resource.
                if (resultCode == -1 && data != null) {
                    Intent serviceIntent = com.welritia.android.session.SessionStartIntent.forMediaProjection(
                        ctx, resultCode, data, errorText,
                        this.$store.loadConfig().fpsCounterEnabled, capturePath);
                    androidx.core.content.ContextCompat.startForegroundService(ctx, serviceIntent);
                } else {
                    String status = ctx.getString(2131230959);
                    this.statusState.setValue(status);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object object) {
        return handleResultImpl(object);
    }
}
