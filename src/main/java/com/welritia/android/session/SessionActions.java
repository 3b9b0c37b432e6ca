/*
 * Carries out one action, chosen by the action code fixed at construction, when invoked as a
 * Kotlin Function0; every branch returns Unit. The actions are: asking for screen-capture
 * permission for the current target package, adding that package to the auto-enable list, opening
 * the system accessibility settings, stopping a benchmark or a session through
 * LsfgForegroundService, and sharing a diagnostic log. Codes 2 and 4 run the same code, as do code
 * 5 and the default branch. Each started activity gets FLAG_ACTIVITY_NEW_TASK because the context
 * need not be an activity.
 */
package com.welritia.android.session;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.widget.Toast;

import benchmark.BenchmarkRunner;
import com.welritia.android.R;
import com.welritia.android.ui.ProjectionRequestActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.LinkedHashSet;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Runs the session or setup action selected by {@code action}. */
public final class SessionActions implements Function0<Object> {
  public final int action;
  public final Context context;

  public SessionActions(Context context, int action) {
    this.action = action;
    this.context = context;
  }

  @Override
  public Object invoke() {
    Context ctx = context;
    switch (action) {
      case 0: // requestCapturePermission
        {
          // Read once into a local because the field is volatile and shared. With no target set,
          // the action does nothing but return Unit.
          String target = SessionState.targetPackage;
          if (target != null) {
            SessionState.notifyStateChanged();
            Intent intent =
                new Intent(ctx, ProjectionRequestActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("target_package", target);
            ctx.startActivity(intent);
          }
          return Unit.INSTANCE;
        }
      case 1: // markActiveAppAuto
        {
          String target = SessionState.targetPackage;
          if (target != null) {
            // Set.plus returns a new set with no duplicate if the package is already listed. The
            // new set is stored back in SessionState first, then saved one package per line under
            // auto_enabled_apps in lsfg_prefs.
            LinkedHashSet apps =
                (LinkedHashSet)
                    (SessionState.autoEnabledApps = SetsKt.plus(SessionState.autoEnabledApps, target));
            SharedPreferences prefs =
                ctx.getApplicationContext().getSharedPreferences("lsfg_prefs", 0);
            prefs.edit()
                .putString("auto_enabled_apps", CollectionsKt.joinToString(apps, "\n", "", "", -1, "...", null))
                .apply();
            SessionState.notifyStateChanged();
          }
          return Unit.INSTANCE;
        }
      case 2: // openAccessibilitySettings
        {
          ctx.startActivity(
              new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                  .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
          return Unit.INSTANCE;
        }
      case 3: // stopBenchmark
        {
          // Raises the benchmark cancel flag first, then sends the same STOP_SESSION action that
          // code 6 sends.
          BenchmarkRunner.cancelled = true;
          ctx.startService(
              new Intent(ctx, LsfgForegroundService.class)
                  .setAction("com.welritia.android.action.STOP_SESSION"));
          return Unit.INSTANCE;
        }
      case 4: // openAccessibilitySettings
        {
          ctx.startActivity(
              new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                  .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
          return Unit.INSTANCE;
        }
      case 5: // exportLog
        {
          // A null intent means there is nothing to export, and a short toast says so instead of
          // opening the chooser.
          Intent share = LogExport.buildExportIntent(ctx);
          if (share == null) {
            Toast.makeText(ctx, R.string.log_export_empty, Toast.LENGTH_SHORT).show();
          } else {
            ctx.startActivity(
                Intent.createChooser(share, "Export diagnostic log").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
          }
          return Unit.INSTANCE;
        }
      case 6: // stopSession
        {
          ctx.startService(
              new Intent(ctx, LsfgForegroundService.class)
                  .setAction("com.welritia.android.action.STOP_SESSION"));
          return Unit.INSTANCE;
        }
      default: // exportDiagnosticLog
        {
          Intent share = LogExport.buildExportIntent(ctx);
          if (share == null) {
            Toast.makeText(ctx, R.string.log_export_empty, Toast.LENGTH_SHORT).show();
          } else {
            ctx.startActivity(
                Intent.createChooser(share, "Export diagnostic log").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
          }
          return Unit.INSTANCE;
        }
    }
  }
}
