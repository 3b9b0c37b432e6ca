/*
 * Turns native frame counters into per-second rates for a ShizukuCaptureSession on a timer. Each
 * run measures the elapsed time and the current counter values, subtracts the baselines stored on
 * the session, writes the new baselines back, passes the rates to a callback and reposts itself on
 * the session's metricsHandler. Kind 0 reports capture and posted rates through fpsCallback every
 * second. Any other kind reports exponentially smoothed capture and generated rates through
 * frameGraphCallback every 200 ms. The loop stops once the task is removed from the handler or
 * metricsHandler is null.
 */
package com.welritia.android.session;

import android.os.Handler;
import android.os.SystemClock;

import kotlin.ranges.RangesKt;
import kotlin.ResultKt;

// ── Metrics polling runnables ──────────────────────────────────────────────────

public final class MetricsPoller implements Runnable {
    // 0: FPS counter (every second), otherwise frame graph (every 200 ms)
    public final int kind;
    /**
     * Session whose baseline, smoothing and callback fields this task reads and updates.
     */
    public final ShizukuCaptureSession owner;

    public MetricsPoller(ShizukuCaptureSession shizukuCaptureSession, int i) {
        this.kind = i;
        this.owner = shizukuCaptureSession;
    }

    @Override
    public final void run() {
        long fpsLastTime;
        int i = this.kind;
        ShizukuCaptureSession shizukuCaptureSession = this.owner;
        switch (i) {
            case 0:
                long now = SystemClock.elapsedRealtime();
                // Milliseconds since the last sample, kept at least 1 so the divisions below never
                // divide by zero, even when two runs share a timestamp.
                fpsLastTime = RangesKt.coerceAtLeast(now - shizukuCaptureSession.fpsLastTime, 1L);
                shizukuCaptureSession.fpsLastTime = now;
                
                Object resultOrException;
                long uniqueCount;
                try {
                    resultOrException = NativeBridge.INSTANCE.getUniqueCaptureCount();
                } catch (Throwable th) {
                    resultOrException = ResultKt.createFailure(th);
                }
                // A failed native read keeps the stored baseline, so it adds no frames.
                if (resultOrException instanceof kotlin.Result.Failure) resultOrException = shizukuCaptureSession.fpsLastUniqueCount;
                uniqueCount = ((Number) resultOrException).longValue();
                
                // A counter that went backwards yields 0 instead of a negative rate, and the
                // baseline still moves to the new value.
                long uniqueDelta = RangesKt.coerceAtLeast(uniqueCount - shizukuCaptureSession.fpsLastUniqueCount, 0L);
                shizukuCaptureSession.fpsLastUniqueCount = uniqueCount;
                
                // Converts frames per millisecond to frames per second: 90 new frames over 1500 ms
                // gives 90 * 1000 / 1500 = 60.
                float captureFps = (uniqueDelta * 1000.0f) / ((float) fpsLastTime);
                
                try {
                    resultOrException = NativeBridge.INSTANCE.getPostedFrameCount();
                } catch (Throwable th) {
                    resultOrException = ResultKt.createFailure(th);
                }
                // Posted frames follow the same fallback, clamping and baseline update as unique
                // frames.
                if (resultOrException instanceof kotlin.Result.Failure) resultOrException = shizukuCaptureSession.fpsLastPostedCount;
                long postedCount = ((Number) resultOrException).longValue();
                
                long postedDelta = RangesKt.coerceAtLeast(postedCount - shizukuCaptureSession.fpsLastPostedCount, 0L);
                shizukuCaptureSession.fpsLastPostedCount = postedCount;
                
                float postedFps = (postedDelta * 1000.0f) / ((float) fpsLastTime);
                
                ServiceCallback serviceCallback = shizukuCaptureSession.fpsCallback;
                if (serviceCallback != null) {
                    serviceCallback.onFps(captureFps, postedFps);
                }
                
                // Reschedules only while the session still has a handler; the stop methods null it
                // once both tasks are stopped.
                Handler handler = shizukuCaptureSession.metricsHandler;
                if (handler != null) {
                    handler.postDelayed(this, 1000L);
                }
                break;
                
            default:
                long now2 = SystemClock.elapsedRealtime();
                // The frame graph keeps its own time and counter baselines, so it measures its own
                // interval on the same thread as the FPS counter.
                fpsLastTime = RangesKt.coerceAtLeast(now2 - shizukuCaptureSession.frameGraphLastTime, 1L);
                shizukuCaptureSession.frameGraphLastTime = now2;
                
                Object resultOrException2;
                long uniqueCount2;
                try {
                    resultOrException2 = NativeBridge.INSTANCE.getUniqueCaptureCount();
                } catch (Throwable th) {
                    resultOrException2 = ResultKt.createFailure(th);
                }
                if (resultOrException2 instanceof kotlin.Result.Failure) resultOrException2 = shizukuCaptureSession.graphLastUniqueCount;
                uniqueCount2 = ((Number) resultOrException2).longValue();
                
                long uniqueDelta2 = RangesKt.coerceAtLeast(uniqueCount2 - shizukuCaptureSession.graphLastUniqueCount, 0L);
                shizukuCaptureSession.graphLastUniqueCount = uniqueCount2;
                float captureFps2 = (uniqueDelta2 * 1000.0f) / ((float) fpsLastTime);
                
                try {
                    resultOrException2 = NativeBridge.INSTANCE.getGeneratedFrameCount();
                } catch (Throwable th) {
                    resultOrException2 = ResultKt.createFailure(th);
                }
                if (resultOrException2 instanceof kotlin.Result.Failure) resultOrException2 = shizukuCaptureSession.graphLastGeneratedCount;
                long genCount = ((Number) resultOrException2).longValue();
                
                long genDelta = RangesKt.coerceAtLeast(genCount - shizukuCaptureSession.graphLastGeneratedCount, 0L);
                shizukuCaptureSession.graphLastGeneratedCount = genCount;
                
                float genFps = (genDelta * 1000.0f) / ((float) fpsLastTime);
                
                // Exponential smoothing; the first sample is taken as is
                float smoothedCapture = shizukuCaptureSession.smoothedCaptureFps;
                // Each new value keeps 65% of the old one and adds 35% of the sample: an old value
                // of 60 and a sample of 30 give 39 + 10.5 = 49.5. startFrameGraph zeroes both
                // smoothed fields, which sends its first run down the raw branch.
                shizukuCaptureSession.smoothedCaptureFps = smoothedCapture > 0.01f ? (smoothedCapture * 0.65f) + (0.35f * captureFps2) : captureFps2;
                
                float smoothedGen = shizukuCaptureSession.smoothedGeneratedFps;
                shizukuCaptureSession.smoothedGeneratedFps = smoothedGen > 0.01f ? (smoothedGen * 0.65f) + (0.35f * genFps) : genFps;
                
                ServiceCallback graphCallback = shizukuCaptureSession.frameGraphCallback;
                if (graphCallback != null) {
                    graphCallback.postMetrics(shizukuCaptureSession.smoothedCaptureFps, shizukuCaptureSession.smoothedGeneratedFps);
                }
                
                Handler handler2 = shizukuCaptureSession.metricsHandler;
                if (handler2 != null) {
                    // Reposts every 200 ms, or five times a second, against the 1000 ms of kind 0.
                    handler2.postDelayed(this, 200L);
                }
                break;
        }
    }
}
