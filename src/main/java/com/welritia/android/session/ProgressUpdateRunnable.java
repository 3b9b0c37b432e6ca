/*
 * Applies one progress step as a posted task, setting the label text and the bar position from a
 * fraction.
 */
package com.welritia.android.session;

import android.widget.ProgressBar;
import android.widget.TextView;

/** [TextView]와 [ProgressBar]에 적용되도록 구현된 [Runnable]에 대한 클래스 */
public final class ProgressUpdateRunnable implements Runnable {
  public final TextView label;
  public final String text;
  public final ProgressBar progressBar;
  public final float fraction;

  @Override
  public final void run() {
    label.setText(text);
    // The fraction is scaled to thousandths and truncated, so 0.25 becomes 250.
    progressBar.setProgress((int) (fraction * 1000.0f));
  }

  public ProgressUpdateRunnable(
      TextView label,
      String text,
      ProgressBar progressBar,
      float fraction) {
    this.label = label;
    this.text = text;
    this.progressBar = progressBar;
    this.fraction = fraction;
  }
}
