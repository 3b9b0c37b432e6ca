/*
 * Turns raw touch events into moves of the launcher handle, and keeps all gesture state on the
 * owning LauncherHandle. In icon mode, a down event records the start point. Moves past the touch
 * slop become a drag, clamped to the screen and pushed through a per-frame callback. Release snaps
 * the icon to the left or right margin, picks a docking edge and updates the window directly,
 * while a tap opens the panel. In swipe mode, drag distance along the docked edge becomes panel
 * progress from 0 to 1, and release animates to one end based on a 0.45 threshold.
 */
package com.welritia.android.session;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import lsfg.settings.ConfigItem;
import kotlin.NoWhenBranchMatchedException;

// Touch listener for the launcher handle: mode 0 drags the icon and snaps it to the
// nearest screen edge, any other mode swipes the panel open or closed.
public final class OverlayTouchListener implements View.OnTouchListener {

    public final LauncherHandle owner;

    /**
     * Distance in pixels a touch must move before it counts as movement. It is checked on each
     * axis in icon mode and along the edge axis in swipe mode.
     */
    public final int touchSlop;
    public final int mode; // 0 = icon drag, otherwise edge swipe
    public OverlayTouchListener(LauncherHandle owner, int touchSlop, int mode) {
        this.owner = owner;
        this.touchSlop = touchSlop;
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0: {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN: {
                        // Records the raw touch point and the icon's starting window position.
                        owner.touchOffsetX = event.getRawX();
                        owner.touchOffsetY = event.getRawY();
                        owner.lastX = owner.iconX;
                        owner.lastY = owner.iconY;
                        // Reset so that a touch that never passes the slop is handled as a tap on
                        // release.
                        owner.dragging = false;
                        return true;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        // Deltas are measured from the down point in raw screen coordinates, so
                        // the window moving under the finger does not affect them.
                        float dx = event.getRawX() - owner.touchOffsetX;
                        float dy = event.getRawY() - owner.touchOffsetY;
                        // Once dragging turns on, it stays on until release, even if the finger
                        // returns inside the slop.
                        if (!owner.dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                            owner.dragging = true;
                        }
                        if (!owner.dragging) return true;
                        // Keep the icon fully on screen; the window update is batched per frame.
                        int maxX = owner.screenX - owner.fixedSize;
                        // On a screen smaller than the icon, the bound would be negative; 0 keeps
                        // the clamp range valid.
                        if (maxX < 0) maxX = 0;
                        // For example, with screenX 1080 and fixedSize 120, maxX is 960, so
                        // starting at 900 and dragging +100 gives 1000, which is clamped to 960.
                        owner.iconX = clampInt(owner.lastX + (int) dx, 0, maxX);
                        int maxY = owner.screenY - owner.fixedSize;
                        if (maxY < 0) maxY = 0;
                        owner.iconY = clampInt(owner.lastY + (int) dy, 0, maxY);
                        // Only one frame callback is pending at a time; later moves just update
                        // iconX and iconY for it to read.
                        if (!owner.dragScheduled) {
                            owner.dragScheduled = true;
                            Choreographer.getInstance().postFrameCallback(owner.hideTask);
                        }
                        return true;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        if (owner.dragging) {
                            if (owner.dragScheduled) {
                                // The snap below updates the window directly, so the pending
                                // per-frame update is no longer needed.
                                Choreographer.getInstance().removeFrameCallback(owner.hideTask);
                                owner.dragScheduled = false;
                            }
                            // Distances come from the icon centre before the snap, and keep those
                            // values after iconX changes. With screenX 1080 and a 120-pixel icon
                            // at x 100, cx is 160, below 540, so the icon snaps to the left 8 dp
                            // margin.
                            int cx = owner.iconX + owner.fixedSize / 2;
                            int cy = owner.iconY + owner.fixedSize / 2;
                            int leftDist = cx;
                            int rightDist = owner.screenX - cx;
                            int topDist = cy;
                            int bottomDist = owner.screenY - cy;
                            if (leftDist < owner.screenX / 2) {
                                owner.iconX = owner.dpToPx(8);
                            } else {
                                int sx = owner.screenX - owner.fixedSize - owner.dpToPx(8);
                                if (sx < 0) sx = 0;
                                owner.iconX = sx;
                            }
                            owner.iconY = clampInt(owner.iconY, 0, owner.screenY - owner.fixedSize < 0 ? 0 : owner.screenY - owner.fixedSize);
                            // Dock to the edge closest to the icon centre; the first one wins on ties.
                            ConfigItem nearest = ConfigItem.LEFT;
                            // For example, a centre at (160, 300) on a 1080x2400 screen gives left
                            // 160, right 920, top 300 and bottom 2100, so LEFT is chosen. The
                            // horizontal snap above happens whichever edge wins.
                            int nearestDist = leftDist;
                            if (rightDist < nearestDist) { nearest = ConfigItem.RIGHT; nearestDist = rightDist; }
                            if (topDist < nearestDist) { nearest = ConfigItem.TOP; nearestDist = topDist; }
                            if (bottomDist < nearestDist) { nearest = ConfigItem.BOTTOM; }
                            owner.edge = nearest;
                            View expanded = owner.expandedView;
                            if (expanded != null) {
                                // The expanded view gets params rebuilt for the new edge and is
                                // re-translated at the current progress.
                                expanded.setLayoutParams(owner.createExpandedParams());
                                owner.applyTranslation(expanded, owner.progress);
                            }
                            WindowManager.LayoutParams lp = owner.windowParams;
                            View root = owner.rootView;
                            ViewManager wm = owner.windowManager;
                            // Same guards as the per-frame callback; a MATCH_PARENT window is not
                            // moved.
                            if (lp != null && root != null && wm != null && root.isAttachedToWindow() && lp.width != WindowManager.LayoutParams.MATCH_PARENT) {
                                lp.x = owner.iconX;
                                lp.y = owner.iconY;
                                Throwable ex = null;
                                try { wm.updateViewLayout(root, lp); }
                                catch (Throwable t) { ex = t; }
                                if (ex != null) Log.w("LauncherHandle", "icon snap updateViewLayout failed", ex);
                            }
                        } else if (!owner.fullyOpen && event.getActionMasked() == MotionEvent.ACTION_UP) {
                            // Plain tap on the icon opens the panel; a cancelled touch does not.
                            owner.expandWindow();
                            owner.animateTo(1.0f);
                        }
                        // Cleared on every release, whether it was a drag, a tap or a cancel.
                        owner.dragging = false;
                        return true;
                    }
                    default:
                        // Other actions, such as extra pointers, are not consumed.
                        return false;
                }
            }
            default: {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN: {
                        owner.touchStartX = event.getRawX();
                        owner.touchStartY = event.getRawY();
                        // Progress at touch start; later moves add to it, so a swipe continues
                        // from where the panel was.
                        owner.touchDelta = owner.progress;
                        // In this mode, animating marks a swipe in progress past the slop, not a
                        // running animator.
                        owner.animating = false;
                        return true;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        // Signed drag distance along the axis of the docked edge.
                        float primaryDelta;
                        // Ordinals 0 and 1 measure along x and ordinals 2 and 3 along y. The sign
                        // is flipped for 1 and 3, so a positive delta always means the direction
                        // that raises progress.
                        switch (owner.edge.ordinal()) {
                            case 0:
                                primaryDelta = event.getRawX() - owner.touchStartX;
                                break;
                            case 1:
                                primaryDelta = owner.touchStartX - event.getRawX();
                                break;
                            case 2:
                                primaryDelta = event.getRawY() - owner.touchStartY;
                                break;
                            case 3:
                                primaryDelta = owner.touchStartY - event.getRawY();
                                break;
                            default:
                                // Any ordinal outside 0 to 3 throws, so the edge must be one of
                                // the four handled values.
                                throw new NoWhenBranchMatchedException();
                        }
                        if (!owner.animating && Math.abs(primaryDelta) > touchSlop) {
                            owner.animating = true;
                            ValueAnimator sa = owner.slideAnimator;
                            // Any running slide animation is cancelled so the finger takes over
                            // progress.
                            if (sa != null) sa.cancel();
                            if (!owner.fullyOpen) owner.expandWindow();
                        }
                        if (owner.animating) {
                            int dim;
                            if (owner.isHorizontal()) {
                                dim = owner.panelWidth;
                                // A floor of 1 avoids dividing by zero when the panel size is 0.
                                if (dim < 1) dim = 1;
                            } else {
                                dim = owner.panelHeight;
                                if (dim < 1) dim = 1;
                            }
                            // For example, with panelWidth 600, a start progress of 0.2 and a
                            // 150-pixel drag, progress becomes 0.2 + 0.25 = 0.45, kept within 0 to
                            // 1.
                            float rawDrag = primaryDelta / dim;
                            owner.setProgress(clampFloat(owner.touchDelta + rawDrag, 0.0f, 1.0f));
                        }
                        return true;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        if (owner.animating) {
                            // Above 0.45 the panel opens fully, while 0.45 or less closes it, so
                            // the 0.45 from the example above closes.
                            owner.animateTo(owner.progress > 0.45f ? 1.0f : 0.0f);
                        } else if (!owner.fullyOpen && owner.progress == 0.0f && event.getActionMasked() == MotionEvent.ACTION_UP) {
                            owner.expandWindow();
                            owner.animateTo(1.0f);
                        }
                        owner.animating = false;
                        return true;
                    }
                    default:
                        return false;
                }
            }
        }
    }

    /**
     * Needs min <= max; callers raise their upper bounds to at least 0 first.
     */
    private static int clampInt(int value, int min, int max) {
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    private static float clampFloat(float value, float min, float max) {
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }
}
