/*
 * Runs as a posted main-handler task after a re-init that left frame generation off, and writes a
 * status line to the overlay. The stored width and height appear only in the mirror message, and
 * rc only in the unavailable message.
 */
package com.welritia.android.session;

/**
 * Shows the overlay label for a session that runs without frame generation.
 */
public final class ModeAnnouncer implements Runnable {

    public final LsfgForegroundService service;

    public final FrameGenerator frameGen;

    public final OverlayManager overlay;

    public final int width;

    public final int height;

    public final int rc;

    public ModeAnnouncer(final LsfgForegroundService service, final FrameGenerator frameGen, final OverlayManager overlay, final int width, final int height, final int rc) {
        this.service = service;
        this.frameGen = frameGen;
        this.overlay = overlay;
        this.width = width;
        this.height = height;
        this.rc = rc;
    }

    @Override
    public final void run() {
        // A label is written only when no capture session exists or there is no frame generator;
        // with a capture session and a generator, the overlay is left unchanged.
        if ((this.service.shizukuCapture == null && this.service.rootCapture == null) || this.frameGen == null) {
            if (this.frameGen != null) {
                String message = "LSFG: mirror " + this.width + "×" + this.height + " (GPU lacks required Vulkan ext)";
                OverlayManager.checkLine(message);
            } else {
                String message = "LSFG: frame-gen unavailable (init rc=" + this.rc + ")";
                OverlayManager.checkLine(message);
            }
        }
    }
}
