/*
 * Self-rescheduling poller that turns the native frame counters into per-second rates for the
 * owning FrameGenerator. Mode 0 runs once a second, reads the unique-capture and posted-frame
 * counts, and reports raw rates to metricsCallback. Any other mode runs every 200 ms, reads the
 * capture and generated counts, smooths them and posts them to overlayCallback. Each mode keeps
 * its own timestamp and counter baselines in the owner, so the two do not disturb each other.
 * Setting the owner's handler to null stops the loop after the current run.
 */
package com.welritia.android.session;

import android.os.Handler;
import android.os.SystemClock;

import kotlin.ResultKt;
import kotlin.ranges.RangesKt;

public final class StatsPoller implements Runnable {
  public final int mode;
  public final FrameGenerator owner;

  public StatsPoller(FrameGenerator owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override public void run() {
    switch (mode) {
      case 0:
        long now = SystemClock.elapsedRealtime();
        // Kept at 1 ms or more so the rates below never divide by zero; the first run measures
        // from whatever lastPollMs already held.
        long dt = RangesKt.coerceAtLeast(now - owner.lastPollMs, 1L);
        owner.lastPollMs = now;

        {

          Object c;
          try {
            c = NativeBridge.INSTANCE.getUniqueCaptureCount();
          } catch (Throwable e) {
            c = ResultKt.createFailure(e);
          }
          // A failed read keeps the last count as the baseline, so it adds no frames and the next
          // good read counts only what is new.
          long capNow = ((Number) (c instanceof kotlin.Result.Failure ? owner.lastCaptureCount : c)).longValue();
          // A counter that went backwards yields 0 new frames rather than a negative rate, and the
          // lower value becomes the new baseline.
          long dc = RangesKt.coerceAtLeast(capNow - owner.lastCaptureCount, 0L);
          owner.lastCaptureCount = capNow;
          // Frames per second from the delta: 30 new captures over 1000 ms gives 30 * 1000 / 1000
          // = 30, and over 500 ms it gives 60.
          float capFps = dc * 1_000f / dt;

          {
            Object p;
            try {
              p = NativeBridge.INSTANCE.getPostedFrameCount();
            } catch (Throwable e) {
              p = ResultKt.createFailure(e);
            }
            long postNow = ((Number) (p instanceof kotlin.Result.Failure ? owner.lastPostedCount : p)).longValue();
            long dp = RangesKt.coerceAtLeast(postNow - owner.lastPostedCount, 0L);
            owner.lastPostedCount = postNow;
            float postFps = dp * 1_000f / dt;

            final ServiceCallback fpsCallback = owner.metricsCallback;
            if (fpsCallback != null) fpsCallback.onFps(capFps, postFps);

            final Handler h = owner.handler;
            // Re-posts itself only while the owner has a handler, giving a cadence of roughly one
            // second.
            if (h != null) h.postDelayed(this, 1_000L);
          }
        }
        return;
      default:
        now = SystemClock.elapsedRealtime();
        dt = RangesKt.coerceAtLeast(now - owner.lastOverlayPollMs, 1L);
        owner.lastOverlayPollMs = now;

        {
          Object ocRes;
          try {
            ocRes = NativeBridge.INSTANCE.getUniqueCaptureCount();
          } catch (Throwable e) {
            ocRes = ResultKt.createFailure(e);
          }
          long capNow = ((Number) (ocRes instanceof kotlin.Result.Failure ? owner.lastOverlayCaptureCount : ocRes)).longValue();
          long dc = RangesKt.coerceAtLeast(capNow - owner.lastOverlayCaptureCount, 0L);
          owner.lastOverlayCaptureCount = capNow;
          float capFps = dc * 1_000f / dt;

          {
            Object gRes;
            try {
              gRes = NativeBridge.INSTANCE.getGeneratedFrameCount();
            } catch (Throwable e) {
              gRes = ResultKt.createFailure(e);
            }
            long genNow = ((Number) (gRes instanceof kotlin.Result.Failure ? owner.lastGeneratedCount : gRes)).longValue();
            long dg = RangesKt.coerceAtLeast(genNow - owner.lastGeneratedCount, 0L);
            owner.lastGeneratedCount = genNow;
            float genFps = dg * 1_000f / dt;

            // Exponential smoothing; a near-zero average is reseeded with the current sample.
            if (owner.smoothedCaptureFps <= 0.01f) {
              owner.smoothedCaptureFps = capFps;
            } else {
              // Weight 0.35 goes on the new sample: an average of 60 with a sample of 30 becomes
              // 60 * 0.65 + 30 * 0.35 = 49.5.
              owner.smoothedCaptureFps = owner.smoothedCaptureFps * 0.65f + capFps * 0.35f;
            }
            if (owner.smoothedGeneratedFps <= 0.01f) {
              owner.smoothedGeneratedFps = genFps;
            } else {
              owner.smoothedGeneratedFps = owner.smoothedGeneratedFps * 0.65f + genFps * 0.35f;
            }

            final ServiceCallback graphCallback = owner.overlayCallback;
            if (graphCallback != null) graphCallback.postMetrics(owner.smoothedCaptureFps, owner.smoothedGeneratedFps);

            final Handler h = owner.handler;
            if (h != null) h.postDelayed(this, 200L);
          }
        }
    }
  }
}
