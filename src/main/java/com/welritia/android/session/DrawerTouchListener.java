/*
 * Handles touches for a settings drawer in one of two modes fixed at construction: mode 0 drags a
 * floating icon and docks it at a screen side, and any other mode swipes the panel open or closed.
 * The listener keeps no gesture state of its own. Down points, start positions, dragging and
 * swiping flags, progress and edge all live in fields of the shared SettingsDrawer, so each
 * ACTION_DOWN must come before the MOVE and UP events that read them. While dragging, position
 * changes are batched into one Choreographer frame callback. On release the icon is snapped and
 * its window is moved directly.
 */
package com.welritia.android.session;

import android.util.Log;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;

import java.util.Iterator;

import lsfg.settings.ConfigItem;
import kotlin.ranges.RangesKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class DrawerTouchListener implements View.OnTouchListener {
    public final SettingsDrawer drawer;
    public final int touchSlop;
    /**
     * 0 selects icon dragging; every other value selects panel swiping.
     */
    public final int mode;

    public DrawerTouchListener(SettingsDrawer drawer, int touchSlop, int mode) {
        this.drawer = drawer;
        this.touchSlop = touchSlop;
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            // Drags the floating icon; on release it snaps to the left or right side.
            case 0:
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        drawer.downX = event.getRawX();
                        drawer.downY = event.getRawY();
                        drawer.startLeft = drawer.posX;
                        drawer.startTop = drawer.posY;
                        // A gesture starts as a tap and only becomes a drag once a move passes the
                        // touch slop.
                        drawer.dragging = false;
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (drawer.dragging) {
                            // Drops a frame callback queued by the last move so it does not run
                            // after the snap below.
                            if (drawer.frameScheduled) {
                                Choreographer.getInstance().removeFrameCallback(drawer.frameCallback);
                                drawer.frameScheduled = false;
                            }

                            // The center is taken before snapping, so both the side choice and the
                            // edge choice use where the finger left the icon.
                            int centerX = drawer.posX + drawer.iconSize / 2;
                            int centerY = drawer.posY + drawer.iconSize / 2;

                            // Example: with screenWidth 1080, iconSize 120 and 8 dp as 24 px, a
                            // center at 400 docks at x 24, and a center at 700 docks at 1080 - 120
                            // - 24 = 936.
                            int base = centerX < drawer.screenWidth / 2
                                    ? drawer.dpToPx(8)
                                    : Math.max(0, drawer.screenWidth - drawer.iconSize - drawer.dpToPx(8));
                            drawer.posX = base;
                            // Only y needs clamping here; x is already one of the two docking
                            // positions.
                            drawer.posY = RangesKt.coerceIn(drawer.posY, 0, Math.max(0, drawer.screenHeight - drawer.iconSize));

                            // Pick the screen edge closest to the icon's center.
                            Iterator iterator = CollectionsKt.listOf(new Pair[] {
                                    new Pair(ConfigItem.LEFT, centerX),
                                    new Pair(ConfigItem.RIGHT, drawer.screenWidth - centerX),
                                    new Pair(ConfigItem.TOP, centerY),
                                    new Pair(ConfigItem.BOTTOM, drawer.screenHeight - centerY)
                            }).iterator();
                            // Linear minimum search in list order; only a strictly smaller
                            // distance replaces the current pick, so on a tie the earlier entry
                            // wins. Example: center (400, 1500) on a 1080×2000 screen gives
                            // distances 400, 680, 1500, 500, so LEFT.
                            Pair nearest = null;
                            if (iterator.hasNext()) {
                                nearest = (Pair) iterator.next();
                                int minDistance = ((Number) nearest.getSecond()).intValue();
                                while (iterator.hasNext()) {
                                    Pair candidate = (Pair) iterator.next();
                                    int distance = ((Number) candidate.getSecond()).intValue();
                                    if (minDistance > distance) {
                                        nearest = candidate;
                                        minDistance = distance;
                                    }
                                }
                            }
                            // RIGHT is the fallback when no pair was picked or its key is null.
                            drawer.edge = nearest != null && nearest.getFirst() != null
                                    ? (ConfigItem) nearest.getFirst()
                                    : ConfigItem.RIGHT;

                            // Relays out and redraws the icon for the new edge and the current
                            // progress; this is skipped if the icon view does not exist.
                            View iv = drawer.iconView;
                            if (iv != null) {
                                iv.setLayoutParams(drawer.iconLayoutParams());
                                drawer.updateIcon(iv, drawer.progress);
                            }

                            WindowManager.LayoutParams params = drawer.windowParams;
                            View root = drawer.rootView;
                            ViewManager wm = drawer.windowManager;
                            // The window is moved only when it exists and is attached, because
                            // WindowManager.updateViewLayout throws for a view that is not
                            // attached.
                            if (params != null && root != null && wm != null
                                    && root.isAttachedToWindow()) {
                                // A window laid out at full width (MATCH_PARENT) keeps its x and
                                // y.
                                if (params.width != ViewGroup.LayoutParams.MATCH_PARENT) {
                                    params.x = drawer.posX;
                                    params.y = drawer.posY;
                                    Object result;
                                    // A layout failure is captured as a Kotlin failure result and
                                    // only logged, so the release still completes and dragging is
                                    // reset.
                                    try {
                                        wm.updateViewLayout(root, params);
                                        result = kotlin.Unit.INSTANCE;
                                    } catch (Throwable e) {
                                        result = kotlin.ResultKt.createFailure(e);
                                    }
                                    Throwable throwable = core.ResultKt.exceptionOrNull(result);
                                    if (throwable != null) {
                                        Log.w("SettingsDrawer",
                                                "icon snap updateViewLayout failed", throwable);
                                    }
                                }
                            }
                        } else if (!drawer.panelAttached) {
                            drawer.attachPanel();
                            drawer.animateTo(1F);
                        }
                        drawer.dragging = false;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float deltaX = event.getRawX() - drawer.downX;
                        float deltaY = event.getRawY() - drawer.downY;

                        // Once set, dragging stays on until release, even if the finger comes back
                        // near the start point.
                        if (!drawer.dragging
                                && (Math.abs(deltaX) > touchSlop || Math.abs(deltaY) > touchSlop)) {
                            drawer.dragging = true;
                        }

                        if (drawer.dragging) {
                            // The position is the start plus the total delta, not a sum of steps.
                            // It is then clamped so the icon stays fully on screen, or at 0 when
                            // the screen is smaller than the icon.
                            drawer.posX = drawer.startLeft + (int) deltaX;
                            drawer.posX = RangesKt.coerceIn(drawer.posX, 0, Math.max(
                                                    0, drawer.screenWidth - drawer.iconSize));
                            drawer.posY = drawer.startTop + (int) deltaY;
                            drawer.posY = RangesKt.coerceIn(drawer.posY, 0, Math.max(
                                                    0, drawer.screenHeight - drawer.iconSize));

                            // At most one frame callback is queued at a time, so all moves within
                            // one frame share it.
                            if (!drawer.frameScheduled) {
                                drawer.frameScheduled = true;
                                Choreographer.getInstance().postFrameCallback(drawer.frameCallback);
                            }
                        }
                        return true;
                    default:
                        return false;
                }
            // Swipes the panel open or closed from the edge it is docked to.
            default:
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        drawer.downX2 = event.getRawX();
                        drawer.downY2 = event.getRawY();
                        // Starting from the current progress lets a swipe continue from a panel
                        // that is already partly open.
                        drawer.swipeStartProgress = drawer.progress;
                        drawer.swiping = false;
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (drawer.swiping) {
                            // On release the panel settles open above 0.45 progress and closed
                            // otherwise; for example, 0.5 opens and 0.4 closes.
                            drawer.animateTo(drawer.progress > 0.45F ? 1F : 0F);
                        } else {
                            // A tap counts only on a detached panel at zero progress; other taps
                            // do nothing here.
                            if (!drawer.panelAttached && drawer.progress == 0F) {
                                drawer.onHandleTap();
                            }
                        }
                        drawer.swiping = false;
                        return true;
                    // 2 is the value of MotionEvent.ACTION_MOVE.
                    case 2:
                        float delta;
                        // The edge's ordinal picks the axis and sign. Ordinals 0 and 1 measure
                        // along x and ordinals 2 and 3 along y, with 1 and 3 inverted, so a
                        // positive delta always raises progress.
                        switch (drawer.edge.ordinal()) {
                            case 0:  delta = event.getRawX() - drawer.downX2; break;
                            case 1:  delta = drawer.downX2 - event.getRawX(); break;
                            case 2:  delta = event.getRawY() - drawer.downY2; break;
                            case 3:  delta = drawer.downY2 - event.getRawY(); break;
                            default: throw new NoWhenBranchMatchedException();
                        }

                        // Crossing the slop starts the swipe. It cancels any running settle
                        // animation so it does not fight the finger, and attaches the panel if it
                        // is not attached yet.
                        if (!drawer.swiping && Math.abs(delta) > touchSlop) {
                            drawer.swiping = true;
                            if (drawer.animator != null) drawer.animator.cancel();
                            if (!drawer.panelAttached) drawer.attachPanel();
                        }
                        if (drawer.swiping) {
                            boolean horizontal = drawer.isHorizontal();
                            // The span is the panel's size along the swipe axis, kept at least 1
                            // so a panel that is not laid out yet cannot cause a division by zero.
                            int span = horizontal
                                    ? Math.max(1, drawer.panelWidth)
                                    : Math.max(1, drawer.panelHeight);
                            // Example: panelWidth 600, start progress 0.2 and delta 150 give 0.2 +
                            // 0.25 = 0.45, which is then clamped into 0..1.
                            float next = drawer.swipeStartProgress + delta / (float) span;
                            drawer.setProgress(RangesKt.coerceIn(next, 0F, 1F));
                        }
                        return true;
                    default:
                        return false;
                }
        }
    }
}
