/*
 * Forwards capture callbacks to an OverlayManager or the debug log. Every kind ends in the same
 * call: onFps updates the FPS label, postMetrics posts a graph sample onto the graph view's own
 * queue, and onMessage logs a warning under the LsfgFGS tag.
 */
package com.welritia.android.session;

/**
 * Relays capture callbacks to the overlay: log messages, FPS labels and graph samples.
 */
public final class ServiceCallback {

	public final int kind;
	public final OverlayManager owner;

	public ServiceCallback(OverlayManager owner, int kind) {
		super();
		this.kind = kind;
		this.owner = owner;
	}

	public void onFps(float fps, float genFps) {
		switch (kind) {
			case 1:
				owner.updateFpsLabel(fps, genFps);
				return;
			case 3:
				owner.updateFpsLabel(fps, genFps);
				return;
			default:
				owner.updateFpsLabel(fps, genFps);
		}
	}

	public void postMetrics(float fpsHost, float fpsGame) {
		switch (kind) {
			case 0:
				// stats may be null when no graph is shown; the sample is then dropped. post()
				// queues the push on the view's thread instead of touching the view from the
				// caller's thread.
				FpsGraphView graph = owner.stats;
				if (graph != null) {
					graph.post(new SamplePushRunnable(graph, fpsHost, fpsGame));
				}
				return;
			case 2:
				FpsGraphView graph2 = owner.stats;
				if (graph2 != null) {
					graph2.post(new SamplePushRunnable(graph2, fpsHost, fpsGame));
				}
				return;
			default:
				FpsGraphView graph3 = owner.stats;
				if (graph3 != null) {
					graph3.post(new SamplePushRunnable(graph3, fpsHost, fpsGame));
				}
		}
	}

	public void onMessage(String message) {
		switch (kind) {
			case 5:
				DebugLog.warning("LsfgFGS", message, null);
				return;
			default:
				DebugLog.warning("LsfgFGS", message, null);
		}
	}
}
