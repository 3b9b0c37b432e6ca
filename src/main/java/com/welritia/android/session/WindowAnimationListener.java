/*
 * Runs when an animation of a LauncherHandle (kind 0) or a SettingsDrawer (any other kind)
 * finishes. If the owner's progress is exactly 0, it shrinks the overlay window back to its
 * collapsed size. For a LauncherHandle the collapse is done here: it compares the window's
 * LayoutParams with the collapsed size and, in ICON_BUTTON mode, with the stored icon position. It
 * then hides the hint and expanded views and applies the layout through the WindowManager. A
 * SettingsDrawer is asked to collapse through its own collapseWindowIfNeeded.
 */
package com.welritia.android.session;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import lsfg.settings.OverlayMode;

// ── Window animation listener ─────────────────────────────────────────────────

public final class WindowAnimationListener extends AnimatorListenerAdapter {
    // 0: owner is a LauncherHandle, otherwise a SettingsDrawer
    public final int kind;
    public final Object owner;

    public WindowAnimationListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                LauncherHandle launcherHandle = (LauncherHandle) this.owner;
                // Only a progress of exactly 0 triggers the resize. Animator also calls
                // onAnimationEnd after a cancel, so a cancelled animation that leaves progress
                // above 0 keeps the window as it is.
                if (launcherHandle.progress == 0.0f) {
                    ViewManager windowManager = launcherHandle.windowManager;
                    if (windowManager != null) {
                        View view = launcherHandle.rootView;
                        // The window manager, an attached root view and its params are all
                        // required; if any is missing, nothing happens.
                        if (view != null && view.isAttachedToWindow()) {
                            WindowManager.LayoutParams layoutParams = launcherHandle.windowParams;
                            if (layoutParams != null) {
                                int collapsedWidth = launcherHandle.collapsedWidth();
                                int collapsedHeight = launcherHandle.collapsedHeight();
                                // Position counts only in ICON_BUTTON mode. Other modes compare
                                // size alone, so a window already at the collapsed size in those
                                // modes is left untouched.
                                int sizeChanged = (layoutParams.width != collapsedWidth || layoutParams.height != collapsedHeight) ? 1 : 0;
                                OverlayMode overlayMode = launcherHandle.displayMode;
                                boolean isIconButton = overlayMode == OverlayMode.ICON_BUTTON;
                                int positionChanged = 0;
                                if (isIconButton && (layoutParams.x != launcherHandle.iconX || layoutParams.y != launcherHandle.iconY)) {
                                    positionChanged = 1;
                                }
                                
                                // When neither size nor position differs, the views stay visible
                                // and no layout update is sent.
                                if (sizeChanged != 0 || positionChanged != 0) {
                                    layoutParams.width = collapsedWidth;
                                    layoutParams.height = collapsedHeight;

                                    // In ICON_BUTTON mode the window also moves back to the stored
                                    // iconX and iconY.
                                    if (overlayMode == OverlayMode.ICON_BUTTON) {
                                        layoutParams.x = launcherHandle.iconX;
                                        layoutParams.y = launcherHandle.iconY;
                                    }

                                    // The hint and expanded views are set to GONE before the
                                    // window is resized.
                                    View hintView = launcherHandle.hintView;
                                    if (hintView != null) {
                                        hintView.setVisibility(View.GONE);
                                    }

                                    View expandedView = launcherHandle.expandedView;
                                    if (expandedView != null) {
                                        expandedView.setVisibility(View.GONE);
                                    }

                                    Object resultOrException;
                                    try {
                                        // WindowManager throws if the view is no longer attached
                                        // by now; the error is logged under the LauncherHandle tag
                                        // and the listener returns normally.
                                        windowManager.updateViewLayout(view, layoutParams);
                                        resultOrException = Unit.INSTANCE;
                                    } catch (Throwable th) {
                                        resultOrException = ResultKt.createFailure(th);
                                    }
                                    Throwable exceptionOrNull = core.ResultKt.exceptionOrNull(resultOrException);
                                    if (exceptionOrNull != null) {
                                        Log.w("LauncherHandle", "collapseWindowIfNeeded failed", exceptionOrNull);
                                    }
                                }
                                return;
                            }
                            return;
                        }
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                SettingsDrawer settingsDrawer = (SettingsDrawer) this.owner;
                if (settingsDrawer.progress == 0.0f) {
                    // The SettingsDrawer's collapse is handled inside its own method rather than
                    // here.
                    settingsDrawer.collapseWindowIfNeeded();
                    return;
                }
                return;
        }
    }
}
