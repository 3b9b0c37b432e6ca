/*
 * Connects a TextureView's surface lifecycle to the overlay manager. When the texture becomes
 * available, it fixes the buffer size, wraps the texture in a Surface stored on the manager, syncs
 * geometry and frame rate, passes the surface to the frame sink and posts a Choreographer frame
 * updater. On destruction it removes that updater, runs the overlay callback and releases the
 * surface. Size changes reapply the buffer size and pass the surface to the sink again.
 */
package com.welritia.android.session;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Choreographer;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.theme.SkipScreenshotTask;
import lsfg.render.FrameUpdater;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

/** [TextureView.SurfaceTextureListener]에 대한 구현 */
public final class SurfaceCallbackListener implements TextureView.SurfaceTextureListener {
  public final OverlayManager manager;
  public final FrameLayout container;
  public final int width;
  public final int height;
  public final TextureView textureView;

  @Override
  public final void onSurfaceTextureAvailable(
      SurfaceTexture st,
      int width,
      int height) {
    Intrinsics.checkNotNullParameter(st, "st");

    SkipScreenshotTask skip = new SkipScreenshotTask(manager, container, 2);

    View view = container;
    // The task needs the container to be in a window, so it runs now if the container is attached
    // and otherwise when it attaches.
    if (view.isAttachedToWindow()) skip.invoke();
    else view.addOnAttachStateChangeListener(new AttachStateListener(skip, 1));

    // The buffer takes the width and height given at construction, not the size passed in, so the
    // rendered size stays fixed whatever the view's layout size.
    st.setDefaultBufferSize(this.width, this.height);

    Surface surface = new Surface(st);
    manager.surface = surface;
    manager.syncGeometry();
    OverlayManager.applyFrameRate(manager, surface);

    Log.i(
        "OverlayManager",
        "TextureView surface available "
            + width
            + "x"
            + height
            + " valid="
            + surface.isValid()
            + " hwAccel="
            + textureView.isHardwareAccelerated());

    // The sink receives the manager's screen size rather than the texture size.
    if (surface.isValid() && manager.frameSink != null) {
      manager.frameSink.invoke(surface, manager.screenWidth, manager.screenHeight);
    }

    // 이전 프레임 콜백을 제거하고 새 콜백을 등록
    FrameUpdater previous = manager.frameCallback;
    // The previous updater is cleared from the manager and removed before a new one is posted, so
    // repeated availability events leave a single updater posted.
    manager.frameCallback = null;
    if (previous != null) Choreographer.getInstance().removeFrameCallback(previous);
    FrameUpdater updater = manager.frameCallback = new FrameUpdater(manager, 2, this.textureView);
    Choreographer.getInstance().postFrameCallback(updater);
  }

  @Override
  public final boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
    Intrinsics.checkNotNullParameter(st, "st");

    Log.i("OverlayManager", "TextureView surface destroyed");

    FrameUpdater updater = manager.frameCallback;
    manager.frameCallback = null;
    if (updater != null) Choreographer.getInstance().removeFrameCallback(updater);

    Function0 callback = manager.overlayCallback;
    if (callback != null) callback.invoke();

    // Release failures are caught so that the field is still cleared and true is returned, which
    // tells the TextureView that its SurfaceTexture may be released as well.
    try {
      Surface surface = manager.surface;
      if (surface != null) surface.release();
    } catch (Throwable e) {
      ResultKt.createFailure(e);
    }

    manager.surface = null;
    return true;
  }

  @Override
  public final void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
    Intrinsics.checkNotNullParameter(st, "st");

    st.setDefaultBufferSize(this.width, this.height);

    Surface surface = manager.surface;
    manager.syncGeometry();

    if (surface != null) {
      OverlayManager.applyFrameRate(manager, surface);

      Log.i("OverlayManager", "TextureView size changed " + width + "x" + height);

      if (surface.isValid() && manager.frameSink != null) {
        manager.frameSink.invoke(surface, manager.screenWidth, manager.screenHeight);
      }
    }
  }

  @Override
  public final void onSurfaceTextureUpdated(SurfaceTexture st) {
    Intrinsics.checkNotNullParameter(st, "st");

    return;
  }

  public SurfaceCallbackListener(
      OverlayManager mgr,
      FrameLayout container,
      int width,
      int height,
      TextureView textureView) {
    this.manager = mgr;
    this.container = container;
    this.width = width;
    this.height = height;
    this.textureView = textureView;
  }
}
