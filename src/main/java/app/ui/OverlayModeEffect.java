/*
 * Callback whose behaviour depends on kind. Kind 0 is a DisposableEffect body: it builds a
 * ShizukuPermissionListener from the two captured states, registers it with Shizuku and returns a
 * DisposableHandle holding it. Any other kind handles a chosen OverlayMode: it stores the mode's
 * label under "overlay_mode", calls OverlayRefresher.refresh, and, when a session is active with a
 * target package, posts a LauncherDotMessage to the main handler to recreate the launcher dot.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.util.Log;

import app.effect.DisposableHandle;
import app.overlay.LauncherDotMessage;
import com.welritia.android.session.SessionState;

import lsfg.settings.OverlayMode;
import lsfg.settings.SettingsStore;

import rikka.shizuku.Shizuku;

public final class OverlayModeEffect implements Function1 {
  public final int kind;

  public final Object first;

  public final Object second;

  public OverlayModeEffect(Object first, int kind, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override public final Object invoke(Object obj) {
	  switch (this.kind) {
		  case 0: {
			  Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
			  ShizukuPermissionListener permissionListener = new ShizukuPermissionListener((androidx.compose.runtime.MutableState) first, (androidx.compose.runtime.MutableState) second);
			  Shizuku.addRequestPermissionResultListener(permissionListener);
			  return new DisposableHandle(9, permissionListener);
		  }
		  default: {
			  SettingsStore settings = (SettingsStore) first;
			  Context service2 = (Context) second;
			  OverlayMode mode = (OverlayMode) obj;
			  Intrinsics.checkNotNullParameter(mode, "it");
			  // apply updates the in-memory preferences at once and writes to disk in the
			  // background.
			  settings.prefs.edit().putString("overlay_mode", mode.label).apply();
			  OverlayRefresher.refresh(settings);
			  // Both session fields are read while holding the SessionState monitor.
			  synchronized (SessionState.INSTANCE) {
				  Intrinsics.checkNotNullParameter(service2, "ctx");
				  String targetPackage = SessionState.targetPackage;
				  if (targetPackage != null && SessionState.activeSession != null) {
					  Log.i("AutoOverlayCtrl", "overlay mode changed \u2014 recreating launcher dot");
					  Context applicationContext = service2.getApplicationContext();
					  SessionState.mainHandler.post(new LauncherDotMessage(applicationContext, 2, targetPackage));
				  }
			  }
			  return kotlin.Unit.INSTANCE;
		  }
	  }
  }
}
