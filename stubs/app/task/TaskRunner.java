// Minimal declaration of the app's merged app.task.TaskRunner while src/main/java/app/task/TaskRunner.java does not compile
// (its library kinds wait for the Compose/emoji2 and libsu names, its drawer kind 12 for SettingsDrawer); delete this file
// when that one does. Kinds 9 and 10 are copied from it as written there.
package app.task;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import com.welritia.android.session.LauncherHandle;
import com.welritia.android.session.OverlayManager;

import lsfg.settings.OverlayMode;
import lsfg.settings.SettingsStore;
import results.ResultFactory;
import runtime.ResultKt;
import runtime.Unit;
import util.Clamps;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        Object obj = this.target;
        switch (kind) {
            case 9:
                LauncherHandle launcherHandle = (LauncherHandle) obj;
                ViewManager viewManager = launcherHandle.windowManager;
                if (viewManager != null) {
                    View view2 = launcherHandle.rootView;
                    if (view2 != null && view2.isAttachedToWindow()) {
                        WindowManager.LayoutParams layoutParams = launcherHandle.windowParams;
                        if (layoutParams != null) {
                            ValueAnimator valueAnimator = launcherHandle.slideAnimator;
                            if (valueAnimator != null) {
                                valueAnimator.cancel();
                            }
                            launcherHandle.slideAnimator = null;
                            Context context = launcherHandle.context;
                            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                            int i14 = displayMetrics.widthPixels;
                            int i15 = displayMetrics.heightPixels;
                            // A zero dimension, or a size equal to the stored one, returns here.
                            // The animation has already been cancelled and cleared by this point.
                            if (i14 <= 0 || i15 <= 0 || (i14 == launcherHandle.screenX && i15 == launcherHandle.screenY)) {
                                return;
                            }
                            launcherHandle.screenX = i14;
                            launcherHandle.screenY = i15;
                            // Each panel side is the smaller of 340 dp and 85% of the screen. On a
                            // 1080-pixel-wide screen where 340 dp is 1020 pixels, the width is
                            // 918.
                            launcherHandle.panelWidth = Math.min(launcherHandle.dpToPx(340), (int) (launcherHandle.screenX * 0.85f));
                            launcherHandle.panelHeight = Math.min(launcherHandle.dpToPx(340), (int) (launcherHandle.screenY * 0.85f));
                            SettingsStore settingsStore = new SettingsStore(context);
                            launcherHandle.edge = settingsStore.loadConfig().drawerEdge;
                            View view3 = launcherHandle.expandedView;
                            if (view3 != null) {
                                view3.setLayoutParams(launcherHandle.createExpandedParams());
                                launcherHandle.applyTranslation(view3, launcherHandle.progress);
                            }
                            View view4 = launcherHandle.progressView;
                            if (view4 != null) {
                                view4.setLayoutParams(launcherHandle.createHintParams());
                            }
                            OverlayMode overlayMode = OverlayMode.ICON_BUTTON;
                            OverlayMode overlayMode2 = launcherHandle.displayMode;
                            if (overlayMode2 == overlayMode) {
                                // Positions are kept within 0 to the screen size minus fixedSize.
                                // The max with 0 keeps the upper bound from going negative when
                                // fixedSize exceeds the screen.
                                launcherHandle.minSize = Clamps.clamp(launcherHandle.minSize, 0, Math.max(0, launcherHandle.screenX - launcherHandle.fixedSize));
                                launcherHandle.dockOffset = Clamps.clamp(launcherHandle.dockOffset, 0, Math.max(0, launcherHandle.screenY - launcherHandle.fixedSize));
                            }
                            // Only params that are MATCH_PARENT in both directions keep their size
                            // and position. Any other params are recomputed.
                            if (layoutParams.width != -1 || layoutParams.height != -1) {
                                layoutParams.width = launcherHandle.endOffset();
                                layoutParams.height = launcherHandle.startOffset();
                                layoutParams.gravity = launcherHandle.gravity();
                                if (overlayMode2 == overlayMode) {
                                    layoutParams.x = launcherHandle.minSize;
                                    layoutParams.y = launcherHandle.dockOffset;
                                } else {
                                    layoutParams.x = 0;
                                    layoutParams.y = 0;
                                }
                            }
                            Object result;
                            // A failed updateViewLayout is logged as a warning, not rethrown, and
                            // the relayout message below is still logged.
                            try {
                                viewManager.updateViewLayout(view2, layoutParams);
                                result = Unit.INSTANCE;
                            } catch (Throwable th) {
                                result = ResultFactory.failure(th);
                            }
                            Throwable exceptionOrNull = ResultKt.exceptionOrNull(result);
                            if (exceptionOrNull != null) {
                                Log.w("LauncherHandle", "relayoutForCurrentDisplay updateViewLayout failed", exceptionOrNull);
                            }
                            Log.i("LauncherHandle", "Launcher relayout for " + i14 + "x" + i15 + " mode=" + overlayMode2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 10:
                ((OverlayManager) obj).syncGeometry();
                return;
            default:
        }
    }
}
