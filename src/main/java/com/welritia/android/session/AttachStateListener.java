package com.welritia.android.session;

import android.view.View;

import lsfg.ui.Action;
import kotlin.jvm.internal.Intrinsics;

/** [Action]이 실제 [View.OnAttachStateChangeListener]로 구현되도록 만드는 클래스 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
  public final Action callback;
  public final int kind;

  /**
   * Both kinds run the callback on attach and do nothing on detach. A null view fails the
   * parameter check before the callback runs.
   */
  @Override
  public final void onViewAttachedToWindow(View view) {
    switch (kind) {
      case 0 -> {
        Intrinsics.checkNotNullParameter(view, "v");

        callback.invoke();
        return;
      }

      default -> {
        Intrinsics.checkNotNullParameter(view, "v");

        callback.invoke();
        return;
      }
    }
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    switch (kind) {
      case 0 -> {
        Intrinsics.checkNotNullParameter(view, "v");

        return;
      }

      default -> {
        Intrinsics.checkNotNullParameter(view, "v");

        return;
      }
    }
  }

  public AttachStateListener(Action callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }
}
