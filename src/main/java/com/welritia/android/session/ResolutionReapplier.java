/*
 * Wraps the service so the current capture size can be re-applied through applyResolution on
 * request; ServiceAction's default branch makes the same call.
 */
package com.welritia.android.session;

public final class ResolutionReapplier {
    public final LsfgForegroundService service;

    public ResolutionReapplier(LsfgForegroundService service) {
        this.service = service;
    }

    public void reapplySize() {
        LsfgForegroundService service = this.service;
        service.applyResolution(service.captureWidth, service.captureHeight);
    }
}
