package com.welritia.android.session;

import android.content.Context;
import android.view.View;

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
}
