/*
 * Pairs the foreground service with one extra value, either an OverlayManager or a CaptureSource.
 * The field is typed Object, so readers must know which constructor was used; the two constructors
 * take their arguments in opposite order.
 */
package com.welritia.android.session;

import lsfg.settings.CaptureSource;

public final class ServiceHolder {

    public final LsfgForegroundService service;

    public final Object value;

    public ServiceHolder(LsfgForegroundService service, OverlayManager value) {
        this.service = service;
        this.value = value;
    }

    public ServiceHolder(CaptureSource value, LsfgForegroundService service) {
        this.value = value;
        this.service = service;
    }
}
