/*
 * Start-button handler that first clears any previous error, then either sends the user to the
 * overlay-permission screen or starts a session for the configured capture source. With overlay
 * access it stores the target package in targetState and opens that app when it has a launch
 * intent. Shizuku mode starts at once when the binder answers and permission is held; otherwise it
 * stores a SessionStarter in pendingStart and asks Shizuku for permission. Root mode starts the
 * foreground service directly. Every other source records MEDIA_PROJECTION in pendingSource and
 * launches the screen-capture consent intent through captureLauncher.
 */
package app.ui;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.Result.Failure;
import core.ResultKt;
import kotlin.Unit;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;


import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionConfig;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.provider.Settings;

import com.welritia.android.session.LsfgForegroundService;

import java.io.File;

import lsfg.settings.CaptureSource;
import lsfg.settings.LsfgConfig;
import lsfg.settings.SettingsStore;

import androidx.activity.result.ActivityResultLauncher;

import androidx.compose.foundation.layout.ColumnScope;

import rikka.shizuku.Shizuku;

/** "Start LSFG session" card button. */
public final class StartSessionClick implements Function0 {
    public final Context context;
    public final SettingsStore settingsStore;
    public final MediaProjectionManager projectionManager;
    public final ActivityResultLauncher captureLauncher;
    public final MutableState errorState;
    public final State configState;
    public final MutableState targetState;
    public final MutableState pendingStart;
    public final MutableState pendingSource;

    public StartSessionClick(Context context, ColumnScope columnScope, SettingsStore settingsStore, MediaProjectionManager mediaProjectionManager, ActivityResultLauncher captureLauncher, MutableState errorState, MutableState configState, MutableState targetState, MutableState pendingStart, MutableState pendingSource) {
        this.context = context;
        this.settingsStore = settingsStore;
        this.projectionManager = mediaProjectionManager;
        this.captureLauncher = captureLauncher;
        this.errorState = errorState;
        this.configState = configState;
        this.targetState = targetState;
        this.pendingStart = pendingStart;
        this.pendingSource = pendingSource;
    }

    @Override
    public final Object invoke() {
        this.errorState.setValue(null);
        Context context = this.context;
        // Without overlay permission nothing is started. The user is sent to this package's system
        // settings page, and a string resource is shown as the error.
        if (!Settings.canDrawOverlays(context)) {
            Uri parse = Uri.parse("package:" + context.getPackageName());
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed because the context may not be an
            // Activity.
            Intent addFlags = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", parse).addFlags(268435456);
            context.startActivity(addFlags);
            this.errorState.setValue(context.getString(2131230960));
        } else {
            String str = ((LsfgConfig) this.configState.getValue()).targetPackage;
            // targetState is set even when the package is null, and that null target is then
            // passed on to the session start.
            this.targetState.setValue(str);
            if (str != null) {
                Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(str);
                // An app with no launch intent is not opened, but the session start below still
                // goes ahead.
                if (launchIntentForPackage != null) {
                    context.startActivity(launchIntentForPackage.addFlags(268435456));
                }
            }
            if (((LsfgConfig) this.configState.getValue()).captureSource == CaptureSource.SHIZUKU) {
                SessionStarter sessionStarter = new SessionStarter(context, str, this.settingsStore);
                Object granted;
                try {
                    // Any exception from the Shizuku calls counts as not granted. 0 is
                    // PackageManager.PERMISSION_GRANTED.
                    granted = Shizuku.pingBinder() && Shizuku.checkSelfPermission() == 0;
                } catch (Throwable e) {
                    granted = kotlin.ResultKt.createFailure(e);
                }
                if (((Boolean) (granted instanceof Failure ? Boolean.FALSE : granted)).booleanValue()) {
                    sessionStarter.invoke();
                } else {
                    // The starter is stored before the request and cleared again only if the
                    // request itself throws.
                    this.pendingStart.setValue(sessionStarter);
                    Object requested;
                    try {
                        if (Shizuku.isPreV11()) {
                            // Pre-v11 Shizuku goes into the same failure path as a failed request.
                            throw new RemoteException("Shizuku pre-v11 is not supported");
                        }
                        Shizuku.requestPermission(6104);
                        requested = Unit.INSTANCE;
                    } catch (Throwable e) {
                        requested = kotlin.ResultKt.createFailure(e);
                    }
                    // exceptionOrNull is non-null only for a failure value. The error appears when
                    // the request call fails, not when permission is later denied.
                    if (ResultKt.exceptionOrNull(requested) != null) {
                        this.errorState.setValue("Shizuku is not running or is too old. Start Shizuku, then try again.");
                        this.pendingStart.setValue(null);
                    }
                }
            } else if (((LsfgConfig) this.configState.getValue()).captureSource == CaptureSource.ROOT) {
                File file = LsfgForegroundService.lastBenchmarkReport;
                // The fps counter setting comes from a fresh settingsStore.loadConfig(), not from
                // configState.
                LsfgConfig config = this.settingsStore.loadConfig();
                // Unlike the Shizuku path, root mode builds its start intent here and adds
                // capture_source "root".
                Intent intent = new Intent(context, LsfgForegroundService.class)
                        .setAction("com.welritia.android.action.START_SESSION").putExtra("target_package", str)
                        .putExtra("fps_counter", config.fpsCounterEnabled).putExtra("capture_source", "root");
                ContextCompat.startForegroundService(context, intent);
            } else {
                // The source is recorded before the consent screen is launched.
                this.pendingSource.setValue(CaptureSource.MEDIA_PROJECTION);
                int i = Build.VERSION.SDK_INT;
                MediaProjectionManager mediaProjectionManager = this.projectionManager;
                // From API 34 the consent intent uses createConfigForUserChoice, which lets the
                // user pick a single app or the whole screen. Older versions use the plain intent.
                Intent createScreenCaptureIntent = i >= 34 ? mediaProjectionManager.createScreenCaptureIntent(MediaProjectionConfig.createConfigForUserChoice()) : mediaProjectionManager.createScreenCaptureIntent();
                this.captureLauncher.launch(createScreenCaptureIntent);
            }
        }
        return Unit.INSTANCE;
    }
}
