/*
 * Sets visibility as a posted task, with kind choosing the target: 0 toggles the overlay manager's
 * FPS text view, and any other value toggles the graph itself.
 */
package com.welritia.android.session;

import android.view.View;

/** [View|FpsGraphView]에 적용될 [Runnable] 구현에 관한 클래스 */
public final class VisibilityRunnable implements Runnable {
  public final Object target;
  public final boolean visible;
  public final int kind;

  @Override
  public final void run() {
    switch (kind) {
      case 0 -> {
        View fpsView = ((OverlayManager) target).fpsText;
        if (fpsView != null) fpsView.setVisibility(visible ? View.VISIBLE : View.GONE);
      }

      default -> {
        FpsGraphView view = (FpsGraphView) target;

        int visibility = visible ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);

        // Hiding also zeroes the graph's ring buffers and rewinds head and count, so no old
        // samples appear when the graph is shown again.
        if (!visible) {
          view.head = 0;
          view.sampleCount = 0;

          for (int i = 0; i < view.capacity; ++i) {
            view.realValues[i] = 0.0f;
            view.generatedValues[i] = 0.0f;
          }

          view.postInvalidateOnAnimation();
        }
      }
    }
  }

  public VisibilityRunnable(int kind, Object target, boolean visible) {
    this.kind = kind;
    this.target = target;
    this.visible = visible;
  }
}
