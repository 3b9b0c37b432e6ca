/*
 * Reacts to display changes for one of two owners, chosen by kind: when display 0 changes, it
 * posts a task to the owner's mainHandler, so the work runs on that handler's thread and not
 * inside the listener callback.
 */
package com.welritia.android.session;

import android.hardware.display.DisplayManager;

import app.task.TaskRunner;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    // 0: owner is a LauncherHandle, otherwise an LsfgForegroundService
    public final int kind;
    public final Object owner;

    public DisplayChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        // Changes to any other display id are ignored, and added or removed events do nothing for
        // either owner.
        switch (this.kind) {
            case 0:
                LauncherHandle launcherHandle = (LauncherHandle) this.owner;
                if (displayId == 0) {
                    launcherHandle.mainHandler.post(new TaskRunner(9, launcherHandle));
                    return;
                }
                return;
            default:
                LsfgForegroundService lsfgForegroundService = (LsfgForegroundService) this.owner;
                if (displayId == 0) {
                    lsfgForegroundService.mainHandler.post(new ServiceAction(lsfgForegroundService, 3));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }
}
