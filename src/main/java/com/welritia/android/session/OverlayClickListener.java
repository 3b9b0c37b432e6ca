/*
 * Handles clicks on settings drawer buttons according to form. Form 0 and any unlisted form
 * animate the drawer to 0.0. Form 1 logs the request and stops the foreground service held by the
 * drawer's stopOverlayHost.
 */
package com.welritia.android.session;

/**
 * {@link android.view.View.OnClickListener} for the buttons of the settings drawer.
 */
public final class OverlayClickListener implements android.view.View.OnClickListener {

    /** Selects which drawer button this listener serves. */
    public final int form;

    public final SettingsDrawer drawer;

    public OverlayClickListener(SettingsDrawer drawer, int form) {
        this.form = form;
        this.drawer = drawer;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (form) {
            case 0: {
                drawer.animateTo(0.0f);
                break;
            }
            case 1: {
                // With no stop host attached, a form 1 click does nothing, and the drawer is not
                // animated closed either.
                ResolutionReapplier backendHost = drawer.stopOverlayHost;
                if (backendHost != null) {
                    LsfgForegroundService svc = backendHost.service;
                    DebugLog.info("LsfgFGS", "Stop overlay requested from drawer");
                    svc.stopSelf();
                }
                break;
            }
            default: {
                drawer.animateTo(0.0f);
                break;
            }
        }
    }
}
