/*
 * Adapts a Kotlin no-argument callback to view attach events: the callback runs whenever the view
 * is attached to a window, while detaching only checks the view for null.
 */
package com.welritia.android.session;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Runs a callback when the view is attached to a window. */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
  public final Function0 callback;
  public final int kind;

  @Override
  public final void onViewAttachedToWindow(View view) {
    switch (kind) {
      case 0 -> {
        Intrinsics.checkNotNullParameter(view, "v");

        // This runs on every attach, not only the first, because the listener is not removed here,
        // so a view that is attached again runs the callback again.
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

  public AttachStateListener(Function0 callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }
}
