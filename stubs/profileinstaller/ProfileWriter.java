// Replacement for androidx.profileinstaller.ProfileInstaller's writeProfile as the launcher's background case calls it,
// with the library's empty diagnostics callback.
package profileinstaller;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.Executor;

public final class ProfileWriter {
    /** The library's EMPTY_DIAGNOSTICS (not public): ignores every report. */
    public static final ProfileInstaller.DiagnosticsCallback EMPTY_DIAGNOSTICS = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    /** writeProfile(context, executor, callback, forceWriteProfile); only the public non-forced form is reachable. */
    public static void writeProfile(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback callback, boolean forceWriteProfile) {
        ProfileInstaller.writeProfile(context, executor, callback);
    }
}
