/*
 * Bundles short service tasks into one Runnable so they can be posted to handlers and views. Codes
 * 0, 1 and 2 all bring the overlay to the front. Code 3 forwards a display change to the overlay
 * and the settings drawer by posting a TaskRunner onto each one's view. Code 4 tears down the
 * pipeline, posts a visibility change for the overlay's label row and stops the service. Any other
 * code re-applies the capture resolution.
 */
package com.welritia.android.session;

import android.view.View;
import android.widget.LinearLayout;

import app.task.TaskRunner;

/**
 * Runs one of several actions on the service, selected by {@code action}.
 */
public final class ServiceAction implements Runnable {
    public final int action;
    public final LsfgForegroundService service;

    public ServiceAction(LsfgForegroundService service, int action) {
        this.action = action;
        this.service = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each branch checks for a null overlay or view and then does nothing, so an action posted
        // after teardown has no effect.
        switch (this.action) {
            case 0: {
                OverlayManager overlayManager = this.service.overlay;
                if (overlayManager != null) {
                    overlayManager.bringToFront();
                }
                return;
            }
            case 1: {
                OverlayManager overlayManager = this.service.overlay;
                if (overlayManager != null) {
                    overlayManager.bringToFront();
                }
                return;
            }
            case 2: {
                OverlayManager overlayManager = this.service.overlay;
                if (overlayManager != null) {
                    overlayManager.bringToFront();
                }
                return;
            }
            case 3: {
                LsfgForegroundService lsfgForegroundService = this.service;
                Object unit = kotlin.Unit.INSTANCE;
                Object overlayResult;
                // The overlay and drawer steps each catch their own failure, so a throw in the
                // overlay step is logged and the drawer is still updated.
                try {
                    OverlayManager overlayManager = lsfgForegroundService.overlay;
                    if (overlayManager != null) {
                        View decorView = overlayManager.frame;
                        if (decorView != null) {
                            // Posting to the view's own queue runs the TaskRunner on the view's
                            // thread after its pending work; with no view, nothing is posted and
                            // nothing is logged.
                            decorView.post(new TaskRunner(10, overlayManager));
                        }
                        overlayResult = unit;
                    } else {
                        overlayResult = null;
                    }
                } catch (Throwable th) {
                    overlayResult = kotlin.ResultKt.createFailure(th);
                }
                Throwable overlayError = core.ResultKt.exceptionOrNull(overlayResult);
                if (overlayError != null) {
                    DebugLog.warning("LsfgFGS", "overlay.onDisplayConfigurationChanged failed", overlayError);
                }
                Object drawerResult = unit;
                try {
                    SettingsDrawer frameGenSessionScreen = lsfgForegroundService.drawer;
                    if (frameGenSessionScreen != null) {
                        View view = frameGenSessionScreen.rootView;
                        if (view != null) {
                            // When the drawer exists but has no root view, nothing is posted and
                            // drawerResult stays a success.
                            view.post(new TaskRunner(12, frameGenSessionScreen));
                        }
                    } else {
                        drawerResult = null;
                    }
                } catch (Throwable th) {
                    drawerResult = kotlin.ResultKt.createFailure(th);
                }
                Throwable drawerError = core.ResultKt.exceptionOrNull(drawerResult);
                if (drawerError != null) {
                    DebugLog.warning("LsfgFGS", "drawer.onDisplayConfigurationChanged failed", drawerError);
                }
                return;
            }
            case 4: {
                LsfgForegroundService lsfgForegroundService = this.service;
                // The pipeline is torn down first; the label-row update is only posted, so it may
                // run after stopSelf has been called.
                lsfgForegroundService.teardownPipeline();
                OverlayManager overlayManager = lsfgForegroundService.overlay;
                if (overlayManager != null) {
                    LinearLayout linearLayout = overlayManager.labelRow;
                    if (linearLayout != null) {
                        // OverlayVisibilityRunnable receives false as its visibility argument for
                        // the label row.
                        linearLayout.post(new OverlayVisibilityRunnable(linearLayout, false, overlayManager));
                    }
                }
                lsfgForegroundService.stopSelf();
                return;
            }
            default: {
                LsfgForegroundService lsfgForegroundService = this.service;
                lsfgForegroundService.applyResolution(lsfgForegroundService.captureWidth, lsfgForegroundService.captureHeight);
                return;
            }
        }
    }
}
