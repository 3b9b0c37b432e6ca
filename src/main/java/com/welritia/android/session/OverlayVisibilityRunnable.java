/*
 * Shows or hides the progress container as a posted task, and on hide also resets the manager's
 * bar to zero and clears its label so the next show starts blank.
 */
package com.welritia.android.session;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** [LinearLayout]에 적용되도록 [Runnable]이 구현되도록 만드는 클래스 */
public final class OverlayVisibilityRunnable implements Runnable {
  public final LinearLayout container;
  public final boolean visible;
  public final OverlayManager manager;

  @Override
  public final void run() {
    boolean visible = this.visible;

    container.setVisibility(visible ? View.VISIBLE : View.GONE);

    // The bar and label are read from the manager when the task runs and may be null, hence the
    // checks.
    if (!visible) {
      ProgressBar bar = manager.progressBar;
      if (bar != null) bar.setProgress(0);
      TextView label = manager.labelText;
      if (label != null) label.setText("");
    }
  }

  public OverlayVisibilityRunnable(
      LinearLayout container,
      boolean visible,
      OverlayManager manager) {
    this.container = container;
    this.visible = visible;
    this.manager = manager;
  }
}
