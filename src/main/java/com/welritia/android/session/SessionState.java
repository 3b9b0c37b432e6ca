/*
 * Process-wide session state kept in volatile static fields, plus a Handler on the main looper
 * through which work is posted. launchFor posts a LauncherRunnable only when no force stop is set
 * and the package is in autoEnabledApps. Otherwise it only calls notifyStateChanged, which posts a
 * SessionTeardownTask.
 */
package com.welritia.android.session;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.collections.SetsKt;

import java.util.Set;

public final class SessionState {
  public static final SessionState INSTANCE = new SessionState();

  public static final Handler mainHandler = new Handler(Looper.getMainLooper());

  public static volatile String targetPackage;
  public static volatile boolean forceStop;
  public static volatile Set autoEnabledApps = SetsKt.emptySet();
  public static volatile LauncherHandle activeSession;

  public static void launchFor(Context context, String packageName) {
    if (forceStop) {
      notifyStateChanged();
      return;
    }
    boolean autoPermission = autoEnabledApps.contains(packageName);
    if (!autoPermission) {
      notifyStateChanged();
      return;
    }
    Context appContext = context.getApplicationContext();
    mainHandler.post(new LauncherRunnable(appContext, 0));
  }

  public static void notifyStateChanged() {
    mainHandler.post(new SessionTeardownTask());
  }

}
