// Stand-in name for androidx.profileinstaller.ProfileInstaller (obfuscated in the decompiled code): s = writeProfile, a = its empty diagnostics callback.
package r1;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.Executor;

public final class d_2 {
    /** The library's EMPTY_DIAGNOSTICS (not public): ignores every report. */
    public static final ProfileInstaller.DiagnosticsCallback a = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    /** writeProfile(context, executor, callback, forceWriteProfile); only the public non-forced form is reachable. */
    public static void s(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback callback, boolean forceWriteProfile) {
        ProfileInstaller.writeProfile(context, executor, callback);
    }
}
