/*
 * Periodic metrics poller for a RootCaptureSession that reschedules itself on the session's
 * metricsHandler. Mode 0 runs each second: it turns the change in native unique-capture and
 * posted-frame counts into per-second rates and passes both to fpsCallback.onFps. Any other mode
 * runs every 200 ms on the unique-capture and generated-frame counts, smooths the rates and
 * reports them through frameGraphCallback.postMetrics. Each mode keeps its own last-time and
 * last-count fields on the owner, so both can run at once.
 */
package com.welritia.android.session;

import android.os.Handler;
import android.os.SystemClock;
import kotlin.ranges.RangesKt;

public final class StatsPollingTask implements Runnable {
    public StatsPollingTask(RootCaptureSession owner, int fpsPoller) {
        this.fpsPoller = fpsPoller;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (fpsPoller) {
            case 0: {
                long nowMs = SystemClock.elapsedRealtime();
                // Elapsed time is floored at 1 ms, so the rate divisions below never divide by
                // zero; two runs in the same millisecond use a dt of 1.
                long dtMs = RangesKt.coerceAtLeast(nowMs - owner.fpsLastTime, 1L);
                owner.fpsLastTime = nowMs;
                Object captRes;
                try {
                    captRes = NativeBridge.INSTANCE.getUniqueCaptureCount();
                } catch (Throwable ex) {
                    captRes = kotlin.ResultKt.createFailure(ex);
                }
                // A failed native read keeps the last count, so it adds no frames.
                long captCount = ((Number) (captRes instanceof kotlin.Result.Failure ? owner.fpsLastUniqueCount : captRes)).longValue();
                // A counter that went backwards gives 0 rather than a negative frame count.
                long capt = RangesKt.coerceAtLeast(captCount - owner.fpsLastUniqueCount, 0L);
                owner.fpsLastUniqueCount = captCount;
                // Frames per second is frames × 1000 / ms; for example, 30 new frames over 1000 ms
                // gives 30.0, and over 1016 ms gives about 29.5.
                float captFpsNow = capt * 1000.0f / dtMs;
                Object postedRes;
                try {
                    postedRes = NativeBridge.INSTANCE.getPostedFrameCount();
                } catch (Throwable ex) {
                    postedRes = kotlin.ResultKt.createFailure(ex);
                }
                long postedCount = ((Number) (postedRes instanceof kotlin.Result.Failure ? owner.fpsLastPostedCount : postedRes)).longValue();
                long posted = RangesKt.coerceAtLeast(postedCount - owner.fpsLastPostedCount, 0L);
                owner.fpsLastPostedCount = postedCount;
                float postedFpsNow = posted * 1000.0f / dtMs;
                ServiceCallback fcb = owner.fpsCallback;
                if (fcb != null) {
                    fcb.onFps(captFpsNow, postedFpsNow);
                }
                Handler h = owner.metricsHandler;
                if (h != null) {
                    // The task reposts itself only while metricsHandler is non-null, so clearing
                    // that field ends the loop after the current run.
                    h.postDelayed(this, 1000L);
                }
                break;
            }
            default: {
                long nowMs = SystemClock.elapsedRealtime();
                long dtMs = RangesKt.coerceAtLeast(nowMs - owner.frameGraphLastTime, 1L);
                owner.frameGraphLastTime = nowMs;
                Object capRes;
                try {
                    capRes = NativeBridge.INSTANCE.getUniqueCaptureCount();
                } catch (Throwable ex) {
                    capRes = kotlin.ResultKt.createFailure(ex);
                }
                long capCount = ((Number) (capRes instanceof kotlin.Result.Failure ? owner.graphLastUniqueCount : capRes)).longValue();
                long capInc = RangesKt.coerceAtLeast(capCount - owner.graphLastUniqueCount, 0L);
                owner.graphLastUniqueCount = capCount;
                float capFpsNow = capInc * 1000.0f / dtMs;
                Object genRes;
                try {
                    genRes = NativeBridge.INSTANCE.getGeneratedFrameCount();
                } catch (Throwable ex) {
                    genRes = kotlin.ResultKt.createFailure(ex);
                }
                long genCount = ((Number) (genRes instanceof kotlin.Result.Failure ? owner.graphLastGeneratedCount : genRes)).longValue();
                long genInc = RangesKt.coerceAtLeast(genCount - owner.graphLastGeneratedCount, 0L);
                owner.graphLastGeneratedCount = genCount;
                float genFpsNow = genInc * 1000.0f / dtMs;
                // Exponential smoothing with a weight of 0.35 on the newest sample; for example,
                // smoothed 60 and new 30 gives 60×0.65 + 30×0.35 = 49.5. A stored value of 0.01 or
                // less counts as unset and is replaced outright, so the graph does not climb up
                // from zero.
                if (owner.smoothedCaptureFps <= 0.01f) {
                    owner.smoothedCaptureFps = capFpsNow;
                } else {
                    owner.smoothedCaptureFps = owner.smoothedCaptureFps * 0.65f + capFpsNow * 0.35f;
                }
                if (owner.smoothedGeneratedFps <= 0.01f) {
                    owner.smoothedGeneratedFps = genFpsNow;
                } else {
                    owner.smoothedGeneratedFps = owner.smoothedGeneratedFps * 0.65f + genFpsNow * 0.35f;
                }
                ServiceCallback gcb = owner.frameGraphCallback;
                if (gcb != null) {
                    gcb.postMetrics(owner.smoothedCaptureFps, owner.smoothedGeneratedFps);
                }
                Handler h = owner.metricsHandler;
                if (h != null) {
                    // At five samples a second, the 0.35 weight lets the smoothed value follow a
                    // change within a few samples.
                    h.postDelayed(this, 200L);
                }
                break;
            }
        }
    }

    public final int fpsPoller;
    public final RootCaptureSession owner;
}
