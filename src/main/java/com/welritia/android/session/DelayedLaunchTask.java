/*
 * Starts capture of the launched package on whichever capture sessions exist, using the size saved
 * when the output surface became ready. If both the Shizuku and root sessions are non-null, both
 * are started. A null package starts neither.
 */
package com.welritia.android.session;

import lsfg.settings.LsfgConfig;

/**
 * Starts the mirror capture for the launched package on the available capture sessions.
 */
public final class DelayedLaunchTask implements Runnable {

	public final LsfgForegroundService service;
	public final ShizukuCaptureSession shizukuTarget;
	public final String pkg;
	public final ShizukuVideoStart mirror;
	public final RootCaptureSession fallbackTarget;

	public DelayedLaunchTask(LsfgForegroundService service, ShizukuCaptureSession shizukuTarget, String pkg, ShizukuVideoStart mirror, RootCaptureSession fallbackTarget) {
		super();
		this.service = service;
		this.shizukuTarget = shizukuTarget;
		this.pkg = pkg;
		this.mirror = mirror;
		this.fallbackTarget = fallbackTarget;
	}

	@Override // java.lang.Runnable
	public final void run() {
		// Width and height come from the mirror snapshot taken when the surface was ready, not
		// from the service's current surface. resolveFpsCap is called once for each session that
		// starts.
		int w = mirror.width;
		LsfgConfig cfg = mirror.config;
		int h = mirror.height;
		ShizukuCaptureSession mirrorRef = shizukuTarget;
		if (mirrorRef != null && pkg != null) {
			mirrorRef.startCapture(w, h, pkg, service.resolveFpsCap(cfg));
		}
		RootCaptureSession local = fallbackTarget;
		if (local != null && pkg != null) {
			int rawCap2 = service.resolveFpsCap(cfg);
			local.startCapture(mirror.width, h, pkg, rawCap2);
		}
	}
}
