/*
 * Handles Shizuku permission results for request code 6104 only. On a grant (result 0, the granted
 * value) it runs the action held in pendingAction, if any, and clears it. Any other result sets
 * errorMessage to a denial text, and other request codes are ignored.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import rikka.shizuku.Shizuku;

public final class ShizukuPermissionListener implements Shizuku.OnRequestPermissionResultListener {
  public final androidx.compose.runtime.MutableState pendingAction;

  public final androidx.compose.runtime.MutableState errorMessage;

  public ShizukuPermissionListener(androidx.compose.runtime.MutableState pendingAction, androidx.compose.runtime.MutableState errorMessage) {
    this.pendingAction = pendingAction;
    this.errorMessage = errorMessage;
  }

  @Override public final void onRequestPermissionResult(int requestCode, int grantResult) {
    if (requestCode == 6104 && grantResult == 0) {
      androidx.compose.runtime.MutableState pendingAction = this.pendingAction;
      Function0 action = (Function0) pendingAction.getValue();
      if (action != null) {
        action.invoke();
      }
      // Cleared even when no action was set, so an action runs at most once per grant.
      pendingAction.setValue(null);
    }
    else if (requestCode == 6104) {
      errorMessage.setValue("Shizuku permission denied.");
    }
  }
}
