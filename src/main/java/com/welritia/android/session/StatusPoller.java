/*
 * Runs as a Handler task that can repost itself. The kind 0 poller reposts every 200 ms while the
 * benchmark is idle or running, and stops once it completes or fails or the overlay is gone,
 * clearing service.benchmarkPoller when it stops. The other kind belongs to an AndroidComposeView
 * and replays that view's previous motion event as a simulated move.
 */
package com.welritia.android.session;

import android.os.Handler;
import android.view.MotionEvent;

import benchmark.BenchmarkRunner;
import benchmark.BenchmarkState;
import benchmark.Completed;
import benchmark.Failed;
import benchmark.Idle;
import benchmark.Running;
import kotlin.ranges.RangesKt;
import kotlin.NoWhenBranchMatchedException;

/**
 * Kind 0 polls benchmark progress into the overlay; any other kind re-sends the view's last motion event.
 */
public final class StatusPoller implements Runnable {

    public final int kind;

    public final Object owner;

    public StatusPoller(final int kind, final Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                LsfgForegroundService service = (LsfgForegroundService) this.owner;
                OverlayManager overlay = service.overlay;
                // The benchmark state is read from BenchmarkRunner's shared progress holder on
                // each tick, so every poll shows the latest phase.
                BenchmarkState state = (BenchmarkState) BenchmarkRunner.progress.get();
                // Without an overlay the poller stops: it clears benchmarkPoller and does not
                // repost itself.
                if (overlay == null) {
                    service.benchmarkPoller = null;
                } else {
                    Handler handler = service.mainHandler;
                    if (state instanceof Running) {
                        long now = System.currentTimeMillis();
                        Running running = (Running) state;
                        // Elapsed time is clamped to at least 0, so a wall clock that reads
                        // earlier than phaseStartedAtMs shows 0 rather than a negative value.
                        long elapsed = RangesKt.coerceAtLeast(now - running.phaseStartedAtMs, 0L);
                        // Phase ordinal 0 is shown as warming up and 1 as sampling; any other
                        // ordinal throws.
                        int ordinal = running.phase.ordinal();
                        String phaseLabel;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            phaseLabel = "sampling";
                        } else {
                            phaseLabel = "warming up";
                        }
                        // runIndex is zero-based: runIndex=0 with totalRuns=3 shows Run 1/3.
                        int run = running.runIndex + 1;
                        String precision = running.precision.label;
                        overlay.updateProgress("Run " + run + "/" + running.totalRuns + " · " + precision + " ×" + running.multiplier + " — " + phaseLabel, elapsed, running.phaseDurationMs);
                        // Reposts this same instance, so at most one poll chain runs per poller.
                        handler.postDelayed(this, 200L);
                    } else if (!(state instanceof Completed) && !(state instanceof Failed)) {
                        // Idle keeps polling so progress shows once a run begins; a state that is
                        // none of Running, Completed, Failed or Idle throws.
                        if (!state.equals(Idle.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        handler.postDelayed(this, 200L);
                    } else {
                        // Completed or Failed ends polling without a repost.
                        service.benchmarkPoller = null;
                    }
                }
                return;
            }
            default: {
                platform.AndroidComposeView view = (platform.AndroidComposeView) this.owner;
                // Removes any pending post of this runnable, so only the current run sends an
                // event.
                view.removeCallbacks(this);
                MotionEvent previousEvent = view.previousMotionEvent;
                if (previousEvent != null) {
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE. For a mouse, no event is
                    // replayed after ACTION_UP (1) or ACTION_HOVER_EXIT (10); for other tools,
                    // only ACTION_UP stops the replay.
                    boolean mouse = previousEvent.getToolType(0) == 3;
                    int actionMasked = previousEvent.getActionMasked();
                    if (mouse ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                        // A previous ACTION_HOVER_MOVE (7) or ACTION_HOVER_ENTER (9) is replayed
                        // as a hover move; any other action becomes ACTION_MOVE (2).
                        int action = actionMasked != 7 && actionMasked != 9 ? 2 : 7;
                        view.sendSimulatedEvent(previousEvent, action, view.relayoutTime, false);
                    }
                }
                return;
            }
        }
    }
}
