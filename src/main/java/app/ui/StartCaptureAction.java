/*
 * Starts a capture session for the target package stored in the config, after clearing the shown
 * error and resetting benchmark progress to Idle. It stops early with an error message when no
 * target is set, or when the app lacks overlay permission, in which case it also opens the overlay
 * permission screen for this package. Otherwise the capture source's ordinal picks the path.
 * Ordinal 0 launches the system screen-capture consent through the launcher. Ordinals 1 and 2 open
 * the target app and start LsfgForegroundService with a START_SESSION intent that names the source
 * as shizuku or root.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionConfig;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import benchmark.BenchmarkRunner;
import benchmark.BenchmarkState;

import com.welritia.android.session.LsfgForegroundService;

import java.io.File;

public final class StartCaptureAction implements Function0 {
    public final Context $context;
    public final androidx.compose.runtime.MutableState $error;
    public final androidx.activity.result.ActivityResultLauncher $launcher;
    public final MediaProjectionManager $projectionManager;
    public final State $state;

    public StartCaptureAction(Context context, MediaProjectionManager mediaProjectionManager, androidx.activity.result.ActivityResultLauncher captureLauncher, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.$context = context;
        this.$projectionManager = mediaProjectionManager;
        this.$launcher = captureLauncher;
        this.$error = mutableState;
        this.$state = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Clearing first means that a failed check below leaves only its own fresh message, never
        // one left over from an earlier tap.
        this.$error.setValue(null);
        BenchmarkRunner.progress.set(benchmark.Idle.INSTANCE);
        final String str = ((lsfg.settings.LsfgConfig) this.$state.getValue()).targetPackage;
        Context context = this.$context;
        if (str == null) {
            // The error is set and the method returns before any intent is sent, so nothing is
            // launched without a target package.
            this.$error.setValue(context.getString(2131230748));
            return kotlin.Unit.INSTANCE;
        }
        if (!Settings.canDrawOverlays(context)) {
            // The settings screen is opened and the error is set in the same call, so the user
            // must trigger this action again after granting; nothing here retries.
            context.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName())).addFlags(268435456));
            this.$error.setValue(context.getString(2131230960));
            return kotlin.Unit.INSTANCE;
        }
        // Any ordinal other than 0, 1 or 2 throws NoWhenBranchMatchedException.
        int ordinal = ((lsfg.settings.LsfgConfig) this.$state.getValue()).captureSource.ordinal();
        if (ordinal == 0) {
            // On API level 34 and above the intent is built with a user-choice config; older
            // levels use the no-argument form.
            Intent createScreenCaptureIntent = Build.VERSION.SDK_INT >= 34 ? this.$projectionManager.createScreenCaptureIntent(MediaProjectionConfig.createConfigForUserChoice()) : this.$projectionManager.createScreenCaptureIntent();
            Intrinsics.checkNotNull(createScreenCaptureIntent);
            // For this source the method only launches the consent request and returns; it does
            // not start the service itself.
            this.$launcher.launch(createScreenCaptureIntent);
        } else if (ordinal == 1) {
            Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(str);
            // When the package has no launch intent, the target app is not opened, but the service
            // is still started below.
            if (launchIntentForPackage != null) {
                context.startActivity(launchIntentForPackage.addFlags(268435456));
            }
            File file = LsfgForegroundService.lastBenchmarkReport;
            // The extras are the target package, fps_counter false, capture_source shizuku and
            // benchmark_requested true. The root branch sends the same extras except for
            // capture_source.
            Intent putExtra = new Intent(context, (Class<?>) LsfgForegroundService.class).setAction("com.welritia.android.action.START_SESSION").putExtra("target_package", str).putExtra("fps_counter", false).putExtra("capture_source", "shizuku").putExtra("benchmark_requested", true);
            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            androidx.core.content.ContextCompat.startForegroundService(context, putExtra);
        } else {
            if (ordinal != 2) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            Intent launchIntentForPackage2 = context.getPackageManager().getLaunchIntentForPackage(str);
            if (launchIntentForPackage2 != null) {
                context.startActivity(launchIntentForPackage2.addFlags(268435456));
            }
            File file = LsfgForegroundService.lastBenchmarkReport;
            // This matches the shizuku branch above except that capture_source is root, so both
            // paths reach the same service action.
            Intent putExtra2 = new Intent(context, (Class<?>) LsfgForegroundService.class).setAction("com.welritia.android.action.START_SESSION").putExtra("target_package", str).putExtra("fps_counter", false).putExtra("capture_source", "root").putExtra("benchmark_requested", true);
            Intrinsics.checkNotNullExpressionValue(putExtra2, "putExtra(...)");
            androidx.core.content.ContextCompat.startForegroundService(context, putExtra2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
