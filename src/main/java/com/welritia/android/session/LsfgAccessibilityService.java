package com.welritia.android.session;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;

import lsfg.settings.ListParser;
import kotlin.jvm.internal.Intrinsics;

/**
 * Service that tracks which app comes to the foreground and hands its
 * package name to SessionState.
 *
 * On connect it loads the list of enabled packages from SharedPreferences
 * under the "auto_enabled_apps" key.
 */
public final class LsfgAccessibilityService extends AccessibilityService {
  /**
   * Set on connect and cleared on unbind. It is volatile, so other threads see either the live
   * service or null.
   */
  public static volatile LsfgAccessibilityService instance;

  @Override
  public final void onAccessibilityEvent(AccessibilityEvent event) {
    if (event == null) return;
    // Only window-state changes count as a switch of the foreground app.
    if (event.getEventType() != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) return;

    CharSequence packageNameSeq = event.getPackageName();
    String packageName = packageNameSeq != null ? packageNameSeq.toString() : null;
    if (packageName == null) return;

    // Ignore our own window events and system UI
    if (packageName.startsWith("com.android.systemui")) return;
    if (packageName.equals(getPackageName())) return;

    if (packageName.equals(getPackageName())) return;

    // The package is stored before launchFor runs with it.
    SessionState.targetPackage = packageName;
    SessionState.launchFor(this, packageName);
  }

  @Override
  public final void onInterrupt() {
  }

  @Override
  public final void onServiceConnected() {
    super.onServiceConnected();
    instance = this;

    SessionState state = SessionState.INSTANCE;
    Context context = getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");

    // Held on SessionState.INSTANCE while the list is replaced. A missing preference reaches
    // parseLines as null.
    synchronized (state) {
      // Load initial enabled apps
      SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("lsfg_prefs", Context.MODE_PRIVATE);
      Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
      SessionState.autoEnabledApps = ListParser.parseLines(
          prefs.getString("auto_enabled_apps", null));

      Log.i("AutoOverlayCtrl", "init — " + SessionState.autoEnabledApps.size() + " app(s) enabled");
    }
  }

  @Override
  public final boolean onUnbind(Intent intent) {
    instance = null;
    return super.onUnbind(intent);
  }
}
