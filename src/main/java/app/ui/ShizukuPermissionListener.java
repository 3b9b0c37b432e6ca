package app.ui;

import kotlin.jvm.functions.Function0;

import rikka.shizuku.Shizuku;

public final class ShizukuPermissionListener implements Shizuku.OnRequestPermissionResultListener {
  public final I.f0_2 pendingAction;

  public final I.f0_2 errorMessage;

  public ShizukuPermissionListener(I.f0_2 pendingAction, I.f0_2 errorMessage) {
    this.pendingAction = pendingAction;
    this.errorMessage = errorMessage;
  }

  @Override public final void onRequestPermissionResult(int requestCode, int grantResult) {
    // Other request codes are ignored. 0 is PERMISSION_GRANTED; the queued action runs once and is
    // then cleared.
    if (requestCode == 6104 && grantResult == 0) {
      I.f0_2 pendingAction = this.pendingAction;
      Function0 action = (Function0) pendingAction.getValue();
      if (action != null) {
        action.invoke();
      }
      pendingAction.setValue(null);
    }
    else if (requestCode == 6104) {
      // On denial pendingAction is kept; only the error is set.
      errorMessage.setValue("Shizuku permission denied.");
    }
  }
}
