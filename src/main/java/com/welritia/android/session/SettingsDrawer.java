package com.welritia.android.session;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import lsfg.settings.ConfigItem;

import lsfg.settings.SettingsStore;

/**
 * The in-session settings drawer (also called FrameGenSessionScreen). Minimal so far: the service
 * builds it with the hosts through which its rows reach the session; its window (view) is built by
 * the drawer's own issue.
 */
public final class SettingsDrawer {
    public final Context context;
    public final SettingsStore store;
    public View view;
    public ResolutionReapplier reapplyHost;
    public ResolutionReapplier stopOverlayHost;
    public ServiceHolder fpsCounterHolder;
    public ServiceHolder frameGraphHolder;
    public ServiceHolder bypassHolder;

    public SettingsDrawer(Context context, SettingsStore store) {
        this.context = context;
        this.store = store;
    }

    // The window state that the shared launcher/drawer helpers (DragLayoutCallback, GradientIndicatorView,
    // WindowAnimationListener) read; the drawer's issue builds the window.
    public ConfigItem edge = ConfigItem.RIGHT;
    public WindowManager windowManager;
    public FrameLayout rootView;
    public WindowManager.LayoutParams windowParams;
    public float progress;
    /** A drag frame is posted and has not run yet. */
    public boolean frameScheduled;
    public int posX;
    public int posY;
    /** The pill's thickness and length. */
    public int contentWidth;
    public int contentHeight;

    public final void collapseWindowIfNeeded() {
    }

    public final boolean isHorizontal() {
        return edge == ConfigItem.LEFT || edge == ConfigItem.RIGHT;
    }

    /** Truncates toward zero. */
    public final int dpToPx(int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
