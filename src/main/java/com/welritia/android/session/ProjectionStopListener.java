/*
 * Registered as a MediaProjection callback; on stop it writes a log entry under the service's tag
 * and then calls stopSelf, so the service's lifetime ends with the projection's.
 */
package com.welritia.android.session;

import android.media.projection.MediaProjection;

/**
 * Stops the service when the media projection ends.
 */
public final class ProjectionStopListener extends MediaProjection.Callback {
    public final LsfgForegroundService service;

    public ProjectionStopListener(LsfgForegroundService lsfgForegroundService) {
        this.service = lsfgForegroundService;
    }

    @Override
    public final void onStop() {
        DebugLog.info("LsfgFGS", "MediaProjection.onStop");
        this.service.stopSelf();
    }
}
