/*
 * Takes one image per callback from an ImageReader and, when frame generation is on in the owning
 * FrameGenerator, passes its HardwareBuffer and timestamp to NativeBridge.pushFrame. A failed
 * acquire returns quietly, and a push failure is logged as a warning rather than thrown. The
 * owner's logCount limits info logging to eight frames across all callbacks. Once an image is
 * acquired, the finally block closes it on every path.
 */
package com.welritia.android.session;

import android.hardware.HardwareBuffer;
import android.media.Image;
import android.media.ImageReader;

import kotlin.ResultKt;
import kotlin.Unit;

/** Hands each captured image's hardware buffer to the native frame pipeline. */
public final class ImageFrameListener implements ImageReader.OnImageAvailableListener {
  public final FrameGenerator owner;

  public ImageFrameListener(FrameGenerator owner) {
    this.owner = owner;
  }

  @Override
  public void onImageAvailable(ImageReader reader) {
    FrameGenerator owner = this.owner;
    Object outerResult;
    try {
      outerResult = reader.acquireNextImage();
    } catch (Throwable e) {
      outerResult = ResultKt.createFailure(e);
    }
    // A failed acquire becomes null here, so the callback ends without doing anything else.
    Image image = (Image) (outerResult instanceof kotlin.Result.Failure ? null : outerResult);
    if (image == null) return;
    try {
      final HardwareBuffer hb = image.getHardwareBuffer();
      if (hb == null) return;

      // Only the first few frames are logged.
      if (owner.logCount < 8) {
        owner.logCount += 1;
        DebugLog.info(
            "CaptureEngine",
            "LSFG frame #"
                + owner.logCount
                + " ts="
                + image.getTimestamp()
                + " hb="
                + hb.getWidth()
                + "x"
                + hb.getHeight());
      }

      if (owner.frameGenEnabled) {
        Object outerPushResult;
        try {
          NativeBridge.INSTANCE.pushFrame(hb, image.getTimestamp());
          outerPushResult = Unit.INSTANCE;
        } catch (Throwable e) {
          outerPushResult = ResultKt.createFailure(e);
        }
        final Throwable t = core.ResultKt.exceptionOrNull(outerPushResult);
        if (t != null) {
          DebugLog.warning("CaptureEngine", "pushFrame failed", t);
        }
      }
      hb.close();
    } finally {
      image.close();
    }
  }
}
