/*
 * Applies the latest dragged coordinates of an overlay to its window once per posted frame. The
 * owner's scheduled flag is cleared at the start, which lets the next move event post a fresh
 * callback. Both branches follow the same steps. They skip the update when the params, view or
 * window manager is missing, when the view is not attached, or when the window is full width.
 */
package com.welritia.android.session;

import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

// Frame callback that pushes the dragged icon position of the launcher handle
// (kind 0) or the settings drawer (any other kind) into its overlay window.
public final class DragLayoutCallback implements Choreographer.FrameCallback {

    public final int kind;
    public final Object target;

    public DragLayoutCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (kind) {
            case 0: {
                LauncherHandle h = (LauncherHandle) target;
                // Reset before the guards, so an early return still allows a new callback to be
                // posted.
                h.dragScheduled = false;
                WindowManager.LayoutParams p = h.windowParams;
                View v = h.rootView;
                ViewManager m = h.windowManager;
                if (p == null || v == null || m == null) return;
                if (!v.isAttachedToWindow()) return;
                int sW = p.width;
                // A MATCH_PARENT window is left where it is; only a window with a set width is
                // moved to the icon position.
                if (sW == WindowManager.LayoutParams.MATCH_PARENT) return;
                p.x = h.iconX;
                p.y = h.iconY;
                Throwable failure = null;
                // A failure is logged rather than thrown out of the frame callback.
                try { m.updateViewLayout(v, p); }
                catch (Throwable t) { failure = t; }
                if (failure != null)
                    Log.w("LauncherHandle", "icon drag updateViewLayout failed", failure);
                break;
            }
            default: {
                // Same sequence as kind 0, using the drawer's frameScheduled flag and its posX and
                // posY.
                SettingsDrawer h = (SettingsDrawer) target;
                h.frameScheduled = false;
                WindowManager.LayoutParams p = h.windowParams;
                View v = h.rootView;
                ViewManager m = h.windowManager;
                if (p == null || v == null || m == null) return;
                if (!v.isAttachedToWindow()) return;
                int sW = p.width;
                if (sW == WindowManager.LayoutParams.MATCH_PARENT) return;
                p.x = h.posX;
                p.y = h.posY;
                Throwable failure = null;
                try { m.updateViewLayout(v, p); }
                catch (Throwable t) { failure = t; }
                if (failure != null)
                    Log.w("SettingsDrawer", "icon drag updateViewLayout failed", failure);
                break;
            }
        }
    }
}
