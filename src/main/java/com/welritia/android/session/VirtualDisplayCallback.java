/*
 * Logs the pause, resume and stop events of a virtual display under the CaptureEngine tag and does
 * nothing else. The display index fixed at construction only chooses the wording: index 0 logs the
 * "LSFG VD" messages, and any other index logs the generic VirtualDisplay ones.
 */
package com.welritia.android.session;

import android.hardware.display.VirtualDisplay;

public final class VirtualDisplayCallback extends VirtualDisplay.Callback {
  public final int displayIndex;

  public VirtualDisplayCallback(int displayIndex) {
    this.displayIndex = displayIndex;
  }

  @Override
  public void onPaused() {
    switch (displayIndex) {
      case 0:
        DebugLog.info("CaptureEngine", "LSFG VD paused");
        break;

      default:
        DebugLog.info("CaptureEngine", "VirtualDisplay paused");
        break;
    }
  }

  @Override
  public void onResumed() {
    switch (displayIndex) {
      case 0:
        DebugLog.info("CaptureEngine", "LSFG VD resumed");
        break;

      default:
        DebugLog.info("CaptureEngine", "VirtualDisplay resumed");
        break;
    }
  }

  @Override
  public void onStopped() {
    switch (displayIndex) {
      case 0:
        DebugLog.info("CaptureEngine", "LSFG VD stopped");
        break;

      default:
        DebugLog.info("CaptureEngine", "VirtualDisplay stopped");
        break;
    }
  }
}
